/*
 * Represents an empty list of data constructors: a node with no children, one location annotation,
 * and no forwarding. The attribute tables are static, so every instance shares them, and the
 * instance accessors just index into those tables. initProductionAttributeDefinitions fills in the
 * two synthesized attributes. unparse yields an empty string, and ctorDcls yields an empty
 * declaration that takes its location from this node. Nodes can be rebuilt from an AST through
 * Prodleton.reify, from plain arrays through constructDirect, or through Factory.invoke, and each
 * path reads only the location annotation.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PemptyAGDcl;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class PnilDataConstructor extends NDataConstructors {
	/**
	 * No children are declared, so every child-indexed table in this class is empty.
	 */
	public static final String[] childTypes = {
	};
	/**
	 * The local-attribute count comes from Init, and every local table below is sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_nilDataConstructor;
	public static final String[] occurs_local = new String[PnilDataConstructor.num_local_attrs];
	/**
	 * Slots are indexed by the nonterminal's synthesized-attribute numbering and stay null until
	 * initProductionAttributeDefinitions assigns unparse and ctorDcls.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDataConstructors.num_syn_attrs];
	/**
	 * Because this array is empty, getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = {
	};
	public static final Lazy[] localAttributes = new Lazy[PnilDataConstructor.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnilDataConstructor.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnilDataConstructor.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDataConstructors.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PnilDataConstructor.num_local_attrs];
	public static final int[] childInhContextTypeVars = {
	};
	public static final int[] localInhContextTypeVars = new int[PnilDataConstructor.num_local_attrs];
	/**
	 * Each shorter constructor ends here, and only isUniqueInvocation and the location reach the
	 * superclass, which holds the annotation.
	 */
	public PnilDataConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
	}
	public PnilDataConstructor(final NOriginInfo origin, final Object a_silver_core_location) { this(origin, false, a_silver_core_location); }
	public PnilDataConstructor(final boolean isUniqueInvocation, final Object a_silver_core_location) { this(null, isUniqueInvocation, a_silver_core_location); }
	public PnilDataConstructor(final Object a_silver_core_location) { this((NOriginInfo)null, a_silver_core_location); }
	/**
	 * With zero children, getChild, getChildLazy and getChildDecSite all fall to the default case
	 * and return null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return PnilDataConstructor.synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PnilDataConstructor.localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PnilDataConstructor.childInheritedAttributes[key];
	}
	/**
	 * A node with no children has no decorated subterm to swap out, so the node itself serves as
	 * its own undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	/**
	 * Because this returns false, evalForward is not expected to run, and it throws
	 * SilverInternalError if it is called.
	 */
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:data:nilDataConstructor erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PnilDataConstructor.forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return PnilDataConstructor.localIsForward[index];
	}
	@Override
	public Lazy getLocal(final int key) {
		return PnilDataConstructor.localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return PnilDataConstructor.localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() { 
		return PnilDataConstructor.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PnilDataConstructor.occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:data:nilDataConstructor";
	}

	@Override
	public final TypeRep getType() { 
		return new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
	}
	/**
	 * Writes into the shared synthesizedAttributes table. Until this runs, getSynthesized returns
	 * null for the unparse and ctorDcls indices.
	 */
	static void initProductionAttributeDefinitions() {
		PnilDataConstructor.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = ((Lazy)(new Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// An empty list unparses to the empty string.
				return new StringCatter("");
			}
		}));
		PnilDataConstructor.synthesizedAttributes[Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = ((Lazy)(new Lazy() {
			@java.lang.Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The location is wrapped in a Thunk, so it is read only when the declaration
				// needs it. At that point it recovers the undecorated term from the context, casts
				// it to Alocation and takes its location annotation, so the empty declaration
				// carries this node's location.
				return (silver.compiler.definition.core.NAGDcl)(new PemptyAGDcl(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				})));
			}
		}));
	}

	/**
	 * Returned by getProdleton. A single instance serves all nodes of this production.
	 */
	public static final RTTIManager.Prodleton<PnilDataConstructor> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilDataConstructor> {
		/**
		 * Checks run in a fixed order. First the requested result type must unify with
		 * DataConstructors. Then childASTs must be empty. Then annotationNames must equal exactly
		 * the one name silver:core:location, compared with Arrays.equals, so a missing, extra or
		 * renamed annotation throws SilverError. Only then is annotationASTs[0] reified as a
		 * Location, and a failure there is rethrown as AnnotationReifyTraceException naming the
		 * production and annotation.
		 */
		public PnilDataConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			String[] expectedAnnotationNames;
			TypeRep givenType;
			Object a_silver_core_location;
			int ia_silver_core_location = 0;

			givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructors");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:nilDataConstructor AST.");
			}

			if (childASTs.length != 0) {
				throw new SilverError("Production silver:compiler:extension:data:nilDataConstructor expected 0 child(ren), but got " + childASTs.length + ".");
			}

			expectedAnnotationNames = new String[] { "silver:core:location" };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:data:nilDataConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			a_silver_core_location = null;
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:data:nilDataConstructor", "silver:core:location", e);
			}

			return new PnilDataConstructor(a_silver_core_location);
		}

		@Override
		public PnilDataConstructor constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			Object a_silver_core_location;
			counter = 0;
			a_silver_core_location = annos[counter++];

			return new PnilDataConstructor(a_silver_core_location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:data:nilDataConstructor";
		}

		@Override
		public RTTIManager.Nonterminalton<NDataConstructors> getNonterminalton() {
			return NDataConstructors.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "top::DataConstructors ::= ";
		}

		@Override
		public final int getChildCount() {
			return 0;
		}

		@Override
		public final int getAnnoCount() {
			return 1;
		}

		@Override
		public final String[] getOccursInh() {
			return PnilDataConstructor.occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return PnilDataConstructor.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PnilDataConstructor.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PnilDataConstructor> getProdleton() {
		return PnilDataConstructor.prodleton;
	}

	/**
	 * Used to build nodes from an annotations array without going through an AST.
	 */
	public static final NodeFactory<NDataConstructors> factory = new Factory();

	public static final class Factory extends NodeFactory<NDataConstructors> {
		/**
		 * Ignores originCtx and children, and reads only annotations[0] as the location.
		 */
		public final NDataConstructors invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilDataConstructor(annotations[0]);
		}
		/**
		 * Describes a function with 0 positional parameters and one named parameter, location, of
		 * type Location, whose result is DataConstructors.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"location"}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:data:DataConstructors"));
		}
		public final String toString() {
			return "silver:compiler:extension:data:nilDataConstructor";
		}
	}
}
