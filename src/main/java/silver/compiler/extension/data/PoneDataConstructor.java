/*
 * Represents a single-element list of data constructors: it wraps one DataConstructor child, h,
 * and carries a location annotation. unparse and ctorDcls are both copied unchanged from the
 * child's attributes of the same names, read through the decorated child at index i_h. The child
 * is stored in whatever form the caller passed. getChild_h evaluates it and keeps the result,
 * while getChildLazy hands back the stored object untouched. Construction goes through
 * Prodleton.reify, which validates the AST, through constructDirect, or through Factory.invoke.
 */
package silver.compiler.extension.data;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PoneDataConstructor extends NDataConstructors {
	/**
	 * Index of child h. The attribute definitions use it to reach the decorated child.
	 */
	public static final int i_h = 0;
	public static final String[] childTypes = {
		"silver:compiler:extension:data:DataConstructor"
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_oneDataConstructor;
	public static final String[] occurs_local = new String[PoneDataConstructor.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDataConstructors.num_syn_attrs];
	/**
	 * One row per child, so there is a single row for h.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Sized by the child nonterminal's inherited-attribute count. Nothing in this file fills
		// its entries.
		PoneDataConstructor.childInheritedAttributes[0] = new Lazy[NDataConstructor.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[PoneDataConstructor.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PoneDataConstructor.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PoneDataConstructor.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDataConstructors.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PoneDataConstructor.num_local_attrs];
	/**
	 * The single entry lines up with child h.
	 */
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[PoneDataConstructor.num_local_attrs];
	/**
	 * May hold an unevaluated value until getChild_h first runs.
	 */
	private Object child_h;
	public final NDataConstructor getChild_h() {
		// Util.demand's result is cast to NDataConstructor and written back to child_h, so later
		// calls demand that result instead of the original object.
		final NDataConstructor undecorate_result = (silver.compiler.extension.data.NDataConstructor)Util.demand(child_h);
		child_h = undecorate_result;
		return undecorate_result;
	}
	/**
	 * Stores c_h exactly as given, without evaluating it. The location goes to the superclass.
	 */
	public PoneDataConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_h = c_h;
	}
	public PoneDataConstructor(final NOriginInfo origin, final Object c_h, final Object a_silver_core_location) { this(origin, false, c_h, a_silver_core_location); }
	public PoneDataConstructor(final boolean isUniqueInvocation, final Object c_h, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_h, a_silver_core_location); }
	public PoneDataConstructor(final Object c_h, final Object a_silver_core_location) { this((NOriginInfo)null, c_h, a_silver_core_location); }
	/**
	 * Only index 0 exists. getChild evaluates and caches the child, while getChildLazy below
	 * returns the raw stored object.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_h();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_h;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return PoneDataConstructor.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PoneDataConstructor.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PoneDataConstructor.childInheritedAttributes[key];
	}
	/**
	 * Builds a fresh node instead of returning this. Its child is the context's undecorated child
	 * 0, taken lazily, and it reuses this node's location annotation.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PoneDataConstructor(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:data:oneDataConstructor erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PoneDataConstructor.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return PoneDataConstructor.localIsForward[index];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PoneDataConstructor.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PoneDataConstructor.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() { 
		return PoneDataConstructor.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PoneDataConstructor.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:data:oneDataConstructor";
	}

	@Override
	public final TypeRep getType() { 
		return new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
	}
	/**
	 * Must run before unparse or ctorDcls is demanded on any instance, because it fills the static
	 * table that getSynthesized reads.
	 */
	static void initProductionAttributeDefinitions() {
		PoneDataConstructor.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = ((Lazy)(new Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Decorates child 0 through the context and returns its unparse value directly, so
				// a one-element list unparses exactly as its element does.
				return context.childDecorated(PoneDataConstructor.i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor);
			}
		}));
		PoneDataConstructor.synthesizedAttributes[Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = ((Lazy)(new Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Passes the child's ctorDcls through unchanged.
				return context.childDecorated(PoneDataConstructor.i_h).synthesized(Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor);
			}
		}));
	}

	public static final RTTIManager.Prodleton<PoneDataConstructor> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PoneDataConstructor> {
		/**
		 * Follows the same order as the nil production, but expects exactly one child AST. The
		 * child is reified as a DataConstructor first, and a failure there becomes
		 * ChildReifyTraceException naming child h, one expected child, and index 0. The location
		 * annotation is reified after that, with its own trace exception.
		 */
		public PoneDataConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			String[] expectedAnnotationNames;
			TypeRep givenType;
			Object c_h;
			Object a_silver_core_location;
			int ia_silver_core_location = 0;

			givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:oneDataConstructor AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:data:oneDataConstructor expected 1 child(ren), but got " + childASTs.length + ".");
			}

			expectedAnnotationNames = new String[] { "silver:core:location" };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:data:oneDataConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			c_h = null;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[0]);
				a_silver_core_location = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:oneDataConstructor", "h", 1, 0, e);
			}
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:data:oneDataConstructor", "silver:core:location", e);
			}

			return new PoneDataConstructor(c_h, a_silver_core_location);
		}

		@Override
		public PoneDataConstructor constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			Object c_h;
			Object a_silver_core_location;
			counter = 0;
			c_h = children[counter++];
			counter = 0;
			a_silver_core_location = annos[counter++];

			return new PoneDataConstructor(c_h, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:data:oneDataConstructor";
		}

		@Override
		public RTTIManager.Nonterminalton<NDataConstructors> getNonterminalton() {
			return NDataConstructors.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "top::DataConstructors ::= h::DataConstructor ";
		}

		@Override
		public final int getChildCount() {
			return 1;
		}

		@Override
		public final int getAnnoCount() {
			return 1;
		}

		@Override
		public final String[] getOccursInh() {
			return PoneDataConstructor.occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return PoneDataConstructor.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PoneDataConstructor.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PoneDataConstructor> getProdleton() {
		return PoneDataConstructor.prodleton;
	}

	public static final NodeFactory<NDataConstructors> factory = new Factory();

	public static final class Factory extends NodeFactory<NDataConstructors> {
		/**
		 * children[0] is taken as h and annotations[0] as the location. originCtx is not used.
		 */
		public final NDataConstructors invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PoneDataConstructor(children[0], annotations[0]);
		}
		/**
		 * Describes a function with one positional DataConstructor parameter and a named location
		 * parameter of type Location, whose result is DataConstructors.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
		}
		public final String toString() {
			return "silver:compiler:extension:data:oneDataConstructor";
		}
	}
}
