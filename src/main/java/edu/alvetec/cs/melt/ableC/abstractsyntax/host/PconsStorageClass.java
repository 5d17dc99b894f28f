/*
 * Represents one cons cell of a storage-class list: a head storage class and a tail list. Both
 * children are held as possibly unevaluated values that are forced and cached on first typed
 * access. Static tables indexed by attribute number hold the attribute equations shared by every
 * instance. initProductionAttributeDefinitions fills the synthesized entries for the pretty-print
 * list and the appended-list result, and the per-node getters read from those tables. Nodes are
 * built by the constructors, by the Factory for function-style application, by the Prodleton's
 * constructDirect from a children array, or by reify from an AST value after checking its type,
 * child count and annotations. The production never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/** Production
      top::StorageClasses ::= h::StorageClass t::StorageClasses
    @see NStorageClasses
  */
public final class PconsStorageClass extends NStorageClasses {
	/**
	 * Child indices used by evalUndecorate; they match positions 0 and 1 in getChild, getChildLazy
	 * and the reify child array.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Type names of the two children in index order, returned by the Prodleton's getChildTypes.
	 */
	public static final String childTypes[] = new String[]{
		"edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses"
	};
	/**
	 * The local-attribute count comes from Init and sizes every per-local array below, so any key
	 * passed to getLocal or getNameOfLocalAttr must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_consStorageClass;

	public static final String occurs_local[] = new String [num_local_attrs];

	/**
	 * Slot k holds the equation for synthesized attribute k, or null where this production defines
	 * none; it is filled by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStorageClasses.num_syn_attrs];
	/**
	 * One row per child, sized in the static block to the inherited-attribute count of that
	 * child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStorageClasses.num_inh_attrs];
	public static final boolean[] localIsForward =  new boolean[num_local_attrs];
	/**
	 * Both children have -1, so no inherited-context type variable applies to either.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each holds either a thunk or an already computed node; the typed getters replace a thunk
	 * with its value so later reads skip evaluation.
	 */
	private Object child_h;
	private Object child_t;

	static {
		childInheritedAttributes[0] = new Lazy[ NStorageClass.num_inh_attrs ];
		childInheritedAttributes[1] = new Lazy[ NStorageClasses.num_inh_attrs ];
	}

	/**
	 * The origin argument is accepted but not stored by this constructor.
	 */
	public PconsStorageClass(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	/** Construct with an origin location. */
	public PconsStorageClass(final NOriginInfo origin, final Object c_h, final Object c_t) { this(origin, (false), c_h, c_t); }
	/** Construct with a unique invocation. */
	public PconsStorageClass(final boolean isUniqueInvocation, final Object c_h, final Object c_t) { this(null, isUniqueInvocation, c_h, c_t); }
	/** Standard constructor. */
	public PconsStorageClass(final Object c_h, final Object c_t) { this(null, (false), c_h, c_t); }

	/**
	 * Forces child_h through demand, casts it to the expected type, and writes the result back to
	 * the field. A value of the wrong runtime type fails here with ClassCastException.
	 */
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClass getChild_h() {
		final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClass result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClass) common.Util.demand(child_h);
		child_h = result;
		return result;
	}

	/**
	 * Same force-and-cache step as getChild_h, applied to the tail list.
	 */
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClasses getChild_t() {
		final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClasses result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClasses) common.Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// This is the forcing accessor; indices other than 0 and 1 yield null rather than
		// throwing.
		switch(index) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns the stored object as is, so a pending thunk stays
		// unevaluated.
		switch(index) {
			case 0: return child_h;
			case 1: return child_t;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index gives null.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's lazily undecorated children, with no
		// origin and the unique flag false.
		return new PconsStorageClass(
			context.childUndecoratedLazy(i_h),
			context.childUndecoratedLazy(i_t)
		);
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward below is not expected to be called; it throws if
		// it is.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consStorageClass erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consStorageClass"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PconsStorageClass> {

		@Override
		public PconsStorageClass reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the requested type must unify with the list type, exactly two
			// child ASTs must be given, and there must be no annotations. Each failure raises
			// SilverError.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(
					"reify is constructing " + resultType.toString()
					+ ", but found " + givenType.toString()
					+ " production edu:umn:cs:melt:ableC:abstractsyntax:host:consStorageClass AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consStorageClass expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consStorageClass expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_h = null;
			Object c_t;
			try {
				// Each child is reified against its own type. A failure is wrapped with the child
				// name and its index out of 2 (h is 0, t is 1), so the error trace locates the bad
				// subtree.
				c_h = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass"), childASTs[0]);
				c_t = null;
			}
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consStorageClass", "h", 2, 0, e);
			}
			try {
				c_t = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses"), childASTs[1]);
			}
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:consStorageClass", "t", 2, 1, e);
			}
			return new PconsStorageClass(c_h, c_t);
		}

		@Override
		public PconsStorageClass constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read by position, head then tail; annos is not read.
			final Object c_h = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PconsStorageClass(c_h, c_t);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consStorageClass"; }

		@Override
		public RTTIManager.Nonterminalton<NStorageClasses> getNonterminalton() {
			return NStorageClasses.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::StorageClasses ::= h::StorageClass t::StorageClasses ";
		}

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return PconsStorageClass.childInheritedAttributes; }
	}

	public static final RTTIManager.Prodleton<PconsStorageClass> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PconsStorageClass> getProdleton() {
		return prodleton;
	}

	static void initProductionAttributeDefinitions() {
		// For a cons, pps is a new list whose head is the pp of child 0 and whose tail is the pps
		// of child 1, both left lazy. For example, a three-cell chain yields its head pps in
		// order, one per cell, followed by whatever the final tail supplies.
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClasses] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(
					context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClass),
					context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClasses));
			}
		};
		// Rebuilds the cons from the undecorated head and the tail's own
		// appendedStorageClassesRes. The result is therefore computed recursively down the tail,
		// one new cell per existing cell.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedStorageClassesRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClasses] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStorageClass(
					false,
					common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
					context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedStorageClassesRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StorageClasses)
				);
			}
		};
	}

	/**
	 * Shared factory used when this production is applied as a function value.
	 */
	public static final NodeFactory<NStorageClasses> factory = new Factory();

	public static final class Factory extends NodeFactory<NStorageClasses> {

		@Override
		public final NStorageClasses invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored; children must arrive as head then tail.
			return new PconsStorageClass(children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the curried type StorageClass to StorageClasses to StorageClasses as nested
			// applications of a two-argument function type with no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep (
				new FunctionTypeRep(2, new String[] {}),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:consStorageClass";
		}

	}

}
