/*
 * Holds one reflected node built by a production: child 0 is the production's name as a String,
 * child 1 the ASTs of its children and child 2 the NamedASTs of its annotations, under the
 * nonterminal type silver:core:AST. Children are stored as given, possibly still lazy, and the
 * typed getters force them through common.Util.demand and cache the forced value back in the
 * field. Attribute tables are static and shared by all instances, with inherited-attribute rows
 * only for the two nonterminal children. The Prodleton rebuilds a node from a reflected AST by
 * reifying each child against its expected type, and the Factory builds one from children as given
 * with a fresh construction origin.
 */
package silver.core;

import common.Node;

/**
 * Node for the production silver:core:nonterminalAST: the AST of a tree built by a production,
 * given by the production's name, the ASTs of its children and the named ASTs of its annotations.
 */
public final class PnonterminalAST extends NAST {
	// Constructor
	public PnonterminalAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
		// Children are kept exactly as passed, which may be thunks; nothing is evaluated here.
		super(origin, isUniqueInvocation);
		this.child_prodName = c_prodName;
		this.child_children = c_children;
		this.child_annotations = c_annotations;
	}

	// Convenience constructors
	public PnonterminalAST(final NOriginInfo origin, final Object c_prodName, final Object c_children, final Object c_annotations) {
		this(origin, false, c_prodName, c_children, c_annotations);
	}
	public PnonterminalAST(final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
		this((NOriginInfo) null, isUniqueInvocation, c_prodName, c_children, c_annotations);
	}
	public PnonterminalAST(final Object c_prodName, final Object c_children, final Object c_annotations) {
		this((NOriginInfo) null, c_prodName, c_children, c_annotations);
	}

	/**
	 * Each child field first holds what the caller passed and, once its getter has run, the
	 * demanded value.
	 */
	private Object child_prodName;
	private Object child_children;
	private Object child_annotations;
	/**
	 * Positions used by getChild, getChildLazy and the childInheritedAttributes rows; they must
	 * match the order of childTypes, the reify checks and constructDirect.
	 */
	public static final int i_prodName = 0;
	public static final int i_children = 1;
	public static final int i_annotations = 2;
	public final common.StringCatter getChild_prodName() {
		// Forces the stored value and writes it back, so later calls skip evaluation; a value of
		// another type fails the cast with ClassCastException.
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_prodName);
		child_prodName = result;
		return result;
	}
	public final silver.core.NASTs getChild_children() {
		silver.core.NASTs result = (silver.core.NASTs) common.Util.demand(child_children);
		child_children = result;
		return result;
	}
	public final silver.core.NNamedASTs getChild_annotations() {
		silver.core.NNamedASTs result = (silver.core.NNamedASTs) common.Util.demand(child_annotations);
		child_annotations = result;
		return result;
	}
	/**
	 * Holds one entry per child, in child order.
	 */
	public static final String[] childTypes = { null, "silver:core:ASTs", "silver:core:NamedASTs" };
	public static final int num_local_attrs = Init.count_local__ON__silver_core_nonterminalAST;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	// Boolean: true == forward attribute, false == some local.
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Three rows, one per child; the static block gives rows 1 and 2 arrays sized by each
	 * nonterminal's inherited count, and row 0, for the String child, stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		childInheritedAttributes[i_children] = new common.Lazy[silver.core.NASTs.num_inh_attrs];
		childInheritedAttributes[i_annotations] = new common.Lazy[silver.core.NNamedASTs.num_inh_attrs];
	}
	@Override
	public Object getChild(int index) {
		switch(index) {
			// Unlike getChildLazy, these cases force the child and cache the result.
			case 0: return getChild_prodName();
			case 1: return getChild_children();
			case 2: return getChild_annotations();
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch(index){
			// Returns the stored field unforced: a thunk before the first demand, the value after
			// it.
			case 0:	return child_prodName;
			case 1:	return child_children;
			case 2:	return child_annotations;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}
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
	 * Rebuilds the node with the undecorated forms of its children. The current origin is kept and
	 * the children are left lazy.
	 */
	public Node evalUndecorate(common.DecoratedNode context) {
		return new silver.core.PnonterminalAST(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
	}

	public final boolean hasForward() {
		return false;
	}

	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:nonterminalAST erroneously claimed to forward");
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
		return "silver:core:nonterminalAST";
	}

	/**
	 * Deep-copies the node and its ASTs. The new origin records a redex only when one is given.
	 * The ASTs are duplicated with a null redex, so only this top node links to the redex.
	 */
	public silver.core.NAST duplicate(final common.Node redex, final common.ConsCell _gc) {
		// Example: duplicate(null, notes) gets PoriginOriginInfo(this, true, notes,
		// SET_AT_NEW_OIT); duplicate(r, notes) gets PoriginAndRedexOriginInfo holding this node
		// and r, with notes passed in both of its note positions.
		NOriginInfo uniqueIdent;
		if (redex == null) {
		    uniqueIdent = new PoriginOriginInfo(this, Boolean.TRUE, _gc, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
		    uniqueIdent = new PoriginAndRedexOriginInfo(this, redex, _gc, Boolean.TRUE, _gc, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The production name is passed along as stored, possibly unforced, while the two AST
		// children are forced by their getters before being duplicated.
		return new silver.core.PnonterminalAST(uniqueIdent, child_prodName,
		this.getChild_children().duplicate(null, _gc), this.getChild_annotations().duplicate(null, _gc));
	}

	public silver.core.NAST updateOriginInfo(final NOriginInfo oi) {
		// Keeps the children exactly as stored, whether they have been evaluated or not, and
		// replaces only the origin.
		return new PnonterminalAST(oi, child_prodName, child_children, child_annotations);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:core:AST");
	}

	static void initProductionAttributeDefinitions() {
		
	}

	public static final common.RTTIManager.Prodleton<PnonterminalAST> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PnonterminalAST> {
			
		@Override
		public PnonterminalAST reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays and must have equal length.
			assert annotationNames.length == annotationASTs.length;

			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:AST");
			// Fails first on the type: a request for, say, silver:core:ASTs cannot unify with
			// silver:core:AST, so no child is looked at.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:nonterminalAST AST.");
			}

			// Exactly three child ASTs are required, since they are read below by positions 0, 1
			// and 2.
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:core:nonterminalAST expected 3 child(ren), but got " + childASTs.length + ".");
			}



			final String[] expectedAnnotationNames = new String[] { };
			if (java.util.Arrays.equals(annotationNames, expectedAnnotationNames) == false) {
				throw new common.exceptions.SilverError("Production silver:core:nonterminalAST expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			// Each child is reified against its own expected type in turn; a SilverException is
			// rewrapped in ChildReifyTraceException naming the production, the child, the child
			// count and the failing index, so a bad children AST reports index 1 and later
			// children are not tried.
			Object c_prodName = null;
			try {
			 c_prodName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:nonterminalAST", "prodName", 3, 0, e);
			}
			Object c_children = null;
			try {
			 c_children = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:ASTs"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:nonterminalAST", "children", 3, 1, e);
			}
			Object c_annotations = null;
			try {
			 c_annotations = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:NamedASTs"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:nonterminalAST", "annotations", 3, 2, e);
			}


			// The node is built only after all three children reify; its origin records origAST
			// and rules as set from reification.
			return new PnonterminalAST(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_prodName, c_children, c_annotations);
		}

		@Override
		public PnonterminalAST constructDirect(Object[] children, Object[] annos) {
			// Reads children strictly in the order prodName, children, annotations; annos is
			// ignored and an array shorter than three throws ArrayIndexOutOfBoundsException.
			int counter = 0;

			Object c_prodName = children[counter++];
			Object c_children = children[counter++];
			Object c_annotations = children[counter++];
			return new PnonterminalAST(c_prodName, c_children, c_annotations);

		}


		public final String getName() {
			return "silver:core:nonterminalAST";
		}
		public final common.RTTIManager.Nonterminalton<silver.core.NAST> getNonterminalton() {
			return silver.core.NAST.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::AST ::= prodName::String children::ASTs annotations::NamedASTs ";
		}
		public final int getChildCount() {
			return 3;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return PnonterminalAST.occurs_inh;
		}
		public final String[] getChildTypes() {
			return PnonterminalAST.childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return PnonterminalAST.childInheritedAttributes;
		}
	}
	public final common.RTTIManager.Prodleton<PnonterminalAST>
	 getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<silver.core.NAST> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.core.NAST> {
		public Factory() {}
		@Override
		public final silver.core.NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children go in as given, possibly lazy, in index order; annotations are ignored.
			return new PnonterminalAST(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried form of String -> ASTs -> NamedASTs -> AST: a three-argument function type
			// applied to each argument type in order, then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:ASTs")), new common.BaseTypeRep("silver:core:NamedASTs")), new common.BaseTypeRep("silver:core:AST"));
		}
		@Override
		public final String toString() {
			return "silver:core:nonterminalAST";
		}
	}
}
