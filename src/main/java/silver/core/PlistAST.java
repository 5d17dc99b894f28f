/*
 * Represents one node of the listAST production, whose only child is an ASTs value that is kept
 * lazily and then forced and cached on first access through getChild_vals. Attribute tables are
 * static arrays shared by every instance and sized from Init counts, and
 * initProductionAttributeDefinitions adds no equations for this production. Nodes come from the
 * constructors, the Factory (which attaches a new construction origin), the Prodleton (reify from
 * an AST or direct construction), duplicate and updateOriginInfo. evalUndecorate rebuilds a node
 * from a decorated context, and the node reports that it does not forward.
 */
package silver.core;

import common.Node;

public final class PlistAST extends NAST {
	// Constructor
	public PlistAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_vals) {
		// The child is stored as given, so a thunk passed here is not evaluated until a caller
		// demands it.
		super(origin, isUniqueInvocation);
		this.child_vals = c_vals;
	}

	// Convenience constructors
	public PlistAST(final NOriginInfo origin, final Object c_vals) {
		// Defaults isUniqueInvocation to false; the two constructors below also pass a null
		// origin.
		this(origin, false, c_vals);
	}
	public PlistAST(final boolean isUniqueInvocation, final Object c_vals) {
		this((NOriginInfo) null, isUniqueInvocation, c_vals);
	}
	public PlistAST(final Object c_vals) {
		this((NOriginInfo) null, c_vals);
	}

	/**
	 * Holds either the unevaluated child or, once getChild_vals has run, the forced NASTs value.
	 */
	private Object child_vals;
	public static final int i_vals = 0;
	public final silver.core.NASTs getChild_vals() {
		// Util.demand forces the stored value and the cast requires an NASTs result; writing it
		// back means later calls skip the demand, and getChildLazy then returns the forced value.
		silver.core.NASTs result = (silver.core.NASTs) common.Util.demand(child_vals);
		child_vals = result;
		return result;
	}
	/**
	 * One entry per child, in child order, so index 0 (i_vals) names the type of vals.
	 */
	public static final String[] childTypes = { "silver:core:ASTs" };
	public static final int num_local_attrs = Init.count_local__ON__silver_core_listAST;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	// Boolean: true == forward attribute, false == some local.
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block sizes row 0 to the inherited-attribute count of NASTs so
	 * that equations for the vals child can be stored by attribute index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		childInheritedAttributes[0] = new common.Lazy[silver.core.NASTs.num_inh_attrs];
	}
	/**
	 * Forces the child for index 0; any other index gives null rather than an exception.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_vals();
			default: return null;
		}
	}

	/**
	 * The switch has only a default branch, so no child reports a declaration site.
	 */
	@Override
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so the result may be a thunk or an already
	 * forced value.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index){
			case 0:	return child_vals;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * The index is a synthesized-attribute index; an index past num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException, and a slot with no equation returns null.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Keeps this node's origin and takes the undecorated form of child 0 lazily from the decorated
	 * context instead of reusing the current child.
	 */
	public Node evalUndecorate(common.DecoratedNode context) {
		return new silver.core.PlistAST(origin, context.childUndecoratedLazy(0));
	}

	public final boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this signals an internal inconsistency rather than a
	 * user error.
	 */
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:listAST erroneously claimed to forward");
	}
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "silver:core:listAST";
	}

	/**
	 * Builds an origin that records this node, plus the redex when one is given, and duplicates
	 * the child with a null redex, so only the top node records the redex. getChild_vals forces
	 * the child before copying it, and _gc is handed to both the origin and the child's duplicate.
	 */
	public silver.core.NAST duplicate(final common.Node redex, final common.ConsCell _gc) {
		NOriginInfo uniqueIdent;
		if (redex == null) {
		    uniqueIdent = new PoriginOriginInfo(this, Boolean.TRUE, _gc, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
		    uniqueIdent = new PoriginAndRedexOriginInfo(this, redex, _gc, Boolean.TRUE, _gc, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.core.PlistAST(uniqueIdent,
		this.getChild_vals().duplicate(null, _gc));
	}

	/**
	 * Only the origin changes; the new node shares the current child value, whether forced or not.
	 */
	public silver.core.NAST updateOriginInfo(final NOriginInfo oi) {
		return new PlistAST(oi, child_vals);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:core:AST");
	}

	/**
	 * Installs no attribute equations, so this production's own tables get no entries from this
	 * method.
	 */
	static void initProductionAttributeDefinitions() {
		
	}

	/**
	 * Single shared descriptor for this production, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PlistAST> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlistAST> {
			
		/**
		 * Rebuilds a node from an AST: the requested type must unify with AST, there must be
		 * exactly one child and no annotations, and the child is reified as ASTs with the given
		 * rules. For example, two child ASTs fail with "expected 1 child(ren), but got 2."
		 */
		@Override
		public PlistAST reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:AST");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:listAST AST.");
			}

			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:core:listAST expected 1 child(ren), but got " + childASTs.length + ".");
			}



			final String[] expectedAnnotationNames = new String[] { };
			// Comparing with an empty array means that any annotation name at all makes
			// reification fail.
			if (java.util.Arrays.equals(annotationNames, expectedAnnotationNames) == false) {
				throw new common.exceptions.SilverError("Production silver:core:listAST expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_vals = null;
			try {
			 c_vals = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:ASTs"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with the production name, the child name vals, the child count
				// 1 and index 0, so the trace shows which child failed.
				throw new common.exceptions.ChildReifyTraceException("silver:core:listAST", "vals", 1, 0, e);
			}


			// The origin records the source AST and the rules, marked as set from reification.
			return new PlistAST(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_vals);
		}

		/**
		 * Takes children[0] as is, without forcing it; annos is not read, and the counter changes
		 * have no effect on the result.
		 */
		@Override
		public PlistAST constructDirect(Object[] children, Object[] annos) {
			int counter = 0;

			Object c_vals = children[counter];
			counter++;
		
			counter = 0;
			return new PlistAST(c_vals);

		}


		public final String getName() {
			return "silver:core:listAST";
		}
		public final common.RTTIManager.Nonterminalton<silver.core.NAST> getNonterminalton() {
			return silver.core.NAST.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::AST ::= vals::ASTs ";
		}
		public final int getChildCount() {
			return 1;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return PlistAST.occurs_inh;
		}
		public final String[] getChildTypes() {
			return PlistAST.childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return PlistAST.childInheritedAttributes;
		}
	}
	public final common.RTTIManager.Prodleton<PlistAST>
	 getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<silver.core.NAST> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NAST> {
		public Factory() {}
		/**
		 * Marks the node with a new construction origin from originCtx; annotations are not read.
		 */
		@Override
		public final silver.core.NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlistAST(originCtx.makeNewConstructionOrigin(true), children[0]);
		}
		/**
		 * Describes a one-argument function from ASTs to AST.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:core:ASTs")), new common.BaseTypeRep("silver:core:AST"));
		}
		@Override
		public final String toString() {
			return "silver:core:listAST";
		}
	}
}
