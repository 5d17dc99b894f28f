/*
 * Builds the tree node for the try production over one Strategy child and keeps that child lazily.
 * The production has no attribute equations of its own. When the node is decorated, evalForward
 * replaces it with a Pchoice node made from the undecorated child and a fresh Pid node, and that
 * forward tree answers its attributes. The static tables below are shared by every instance and
 * indexed by constants from Init. The Prodleton and the Factory build new nodes from reflected
 * ASTs or from argument arrays.
 */
package silver.rewrite;

import common.RTTIManager;

import silver.core.NOriginInfo;

public  final class Ptry extends silver.rewrite.NStrategy {

	/**
	 * Index of the only child, matching slot 0 in getChild, getChildLazy and
	 * childInheritedAttributes.
	 */
	public final static int i_s = 0;
	public static final String[] childTypes = { "silver:rewrite:Strategy", };
	public static final int num_local_attrs = silver.rewrite.Init.count_local__ON__silver_rewrite_try;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.rewrite.NStrategy.num_syn_attrs];

	/**
	 * One row per child; the static block below allocates the row for the Strategy child so
	 * inherited-attribute equations for it can be stored by index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		childInheritedAttributes[0] = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
	}

	/**
	 * These per-local tables are sized by num_local_attrs and indexed by the same key that
	 * getLocal, getLocalDecSite and getLocalIsForward receive.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.rewrite.NStrategy.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a not-yet-evaluated value or the demanded Strategy; getChild_s overwrites it
	 * with the result.
	 */
	private Object child_s;

	/**
	 * The origin argument is not kept; only isUniqueInvocation reaches the superclass, and the
	 * other three constructors all route here, defaulting origin to null and the flag to false.
	 */
	public Ptry(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		this.child_s = c_s;
	}

	public Ptry(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	public Ptry(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}

	public Ptry(final Object c_s) {
		this(null, c_s);
	}

	public final silver.rewrite.NStrategy getChild_s() {
		// Forces the stored value and writes it back into child_s, so later calls skip evaluation;
		// the cast throws ClassCastException if the demanded value is not an NStrategy.
		final silver.rewrite.NStrategy result = (silver.rewrite.NStrategy) common.Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_s();
		default:
			return null;
		}
	}

	/**
	 * Returns child_s as stored, which may still be unevaluated if getChild_s has not run yet.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_s;
		default:
			return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a new try node whose child is the context's undecorated child 0, leaving this node as
	 * it is.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Ptry(context.childUndecoratedLazy(0));
	}

	public boolean hasForward() {
		return true;
	}

	/**
	 * The child comes from the context's decorated lazy value passed through transformUndecorate,
	 * not from the raw child_s, so the forward tree is built from what the context holds for child
	 * 0.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return new silver.rewrite.Pchoice(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new silver.rewrite.Pid(false));
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:rewrite:try";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:Strategy");
	}

	public static final RTTIManager.Prodleton<Ptry> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Ptry> {
		public final Ptry reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and ASTs are paired by position, so the two arrays must have equal
			// length.
			assert annotationNames.length == annotationASTs.length;

			{ // unify this prod's type with the expected type
				final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
				// A failed unification means the caller asked for a type other than Strategy, and
				// reification stops here with a SilverError.
				if (!common.TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:try AST.");
				}
			}

			if (childASTs.length != 1) { throw new common.exceptions.SilverError("Production silver:rewrite:try expected 1 child(ren), but got " + childASTs.length + "."); }

			{
				final String[] expectedAnnotationNames = {};
				// Only an empty annotation list passes; any annotation name at all is rejected.
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production silver:rewrite:try expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_s;
			// A failure while reifying the child is rewrapped with the production name, child name
			// s, child count 1 and index 0, so the error trace shows where in the AST it arose.
			try {
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:try", "s", 1, 0, e);
			}

			return new Ptry(c_s);
		}

		public final Ptry constructDirect(final Object[] children, final Object[] annos) {
			// Reads children in declaration order; with one child this takes children[0], and
			// annos are ignored because the production has no annotations.
			int counter = 0;
			final Object c_s = children[(counter++)];
			counter = 0;

			return new Ptry(c_s);

		}

		public String getName() {
			return "silver:rewrite:try";
		}

		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::Strategy ::= s::Strategy ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public common.RTTIManager.Prodleton<Ptry> getProdleton() {
		return (common.RTTIManager.Prodleton<Ptry>) prodleton;
	}

	public static final common.NodeFactory<NStrategy> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NStrategy> {
		/**
		 * Ignores originCtx and annotations, so the node is built from children[0] alone, with no
		 * origin.
		 */
		public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Ptry(children[0]);
		}

		public final common.AppTypeRep getType() {
			// Describes a function of one parameter with no named parameters, taking a Strategy
			// and yielding a Strategy.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
		}

		public final String toString() {
			return "silver:rewrite:try";
		}
	}

	/**
	 * Empty because the production defines no equations; its attributes come through the forward
	 * built in evalForward.
	 */
	static void initProductionAttributeDefinitions() {
	}

}
