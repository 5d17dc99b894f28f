/*
 * Represents the onceTopDown strategy node, which has one Strategy child s and defines no
 * attributes of its own. Every attribute query is forwarded to a tree built in evalForward: a
 * Pchoice whose first branch is s itself and whose second branch is a Pone wrapping a new
 * PonceTopDown around s. Because initProductionAttributeDefinitions is empty, the static Lazy
 * tables, indexed by attribute numbers from Init, stay exactly as allocated. The nested Prodleton
 * rebuilds the node from a reflected AST after checking it, while Factory and constructDirect
 * build it straight from an argument array.
 */
package silver.rewrite;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production attribute definitions
 */
public final class PonceTopDown extends NStrategy {

	// Children
	public static final int i_s = 0; // Strategy

	// Ordinary childrens
	public static final String[] childTypes = {"silver:rewrite:Strategy"};
	
	// Non-terminal attributes (locals)
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_onceTopDown;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Synthesized
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	
	// Inherited (as from parent)
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		// The outer array has length 1, so getChildInheritedAttributes accepts only key i_s (0).
		// Any other key is out of bounds.
		childInheritedAttributes[i_s] = new common.Lazy[num_inh_attrs];
	}
	
	// Local attributes
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	
	// Local inherited
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	// Forwarding inherited
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	
	// For each local, is it a forward?
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Inherited context type variables of children and locals
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, once getChild_s has run, the forced NStrategy.
	 */
	private java.lang.Object child_s;

	/**
	 * Primary constructor. The other three delegate here, filling in a null origin, unique =
	 * false, or both.
	 */
	public PonceTopDown(final NOriginInfo origin, final boolean unique, final java.lang.Object dl_s) {
	super(unique);
	this.child_s = dl_s;
	}

	public PonceTopDown(final NOriginInfo origin, final java.lang.Object dl_s) {
		this(origin, false, dl_s);
	}

	public PonceTopDown(final boolean unique, final java.lang.Object dl_s) {
		this(null, unique, dl_s);
	}

	public PonceTopDown(final java.lang.Object dl_s) {
		this(null, dl_s);
	}

	/**
	 * Forces the child through Util.demand and writes the result back into child_s. Later calls
	 * then return the stored node without evaluating the thunk again.
	 */
	public final NStrategy getChild_s() {
		NStrategy result = (NStrategy) common.Util.demand(child_s);
		child_s = result;
		return result;
	}

	public java.lang.Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_s();
		default:
			return null;
		}
	}

	/**
	 * Returns the child exactly as stored, possibly still unforced, so callers can pass it on
	 * without triggering evaluation.
	 */
	public java.lang.Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child_s;
		default:
			return null;
		}
	}

	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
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
	 * Builds the undecorated copy from the context's lazy undecorated child, so the child is not
	 * forced at this point.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PonceTopDown(context.childUndecoratedLazy(i_s));
	}

	@Override
	public boolean hasForward()  {
		return true;
	}

	/**
	 * Builds choice(s, one(onceTopDown(s))). Both copies of s come from the same decorated child,
	 * turned back into undecorated nodes through transformUndecorate thunks. The inner
	 * PonceTopDown only builds its own forward when it is decorated and asked for it, so the
	 * recursion grows one level per demand instead of expanding eagerly.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return new Pchoice(false, common.Thunk.<common.Node>transformUndecorate(context.childDecoratedLazy(i_s)), new Pone(false, new PonceTopDown(false, common.Thunk.<common.Node>transformUndecorate(context.childDecoratedLazy(i_s)))));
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

	public final String getNameOfLocalAttr(final int ix) {
		return occurs_local[ix];
	}

	public String getName() {
		return "silver:rewrite:onceTopDown";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:Strategy");
	}

	/**
	 * Empty, because every attribute is reached through the forward and no table slot needs an
	 * entry.
	 */
	static void initProductionAttributeDefinitions() {
	}

	static public final class Prodleton extends common.RTTIManager.Prodleton<PonceTopDown> {
		@Override
		public PonceTopDown reify(final NAST origAST, final common.ConsCell rules, 
			final common.TypeRep resultType, final NAST[] childASTs, 
			final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: the result type must unify with Strategy, there must be
			// exactly one child AST, and there must be no annotations. For example, two child ASTs
			// raise "expected 1 child(ren), but got 2."
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " +
				resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:onceTopDown AST.");
		
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:rewrite:onceTopDown expected 1 child(ren), but got " + childASTs.length + ".");
			String[] efoundAnnotationNames = new String[0];
			// Arrays.equals against an empty array passes only when annotationNames is empty, so
			// any annotation name is rejected.
			if (!java.util.Arrays.equals(annotationNames, efoundAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:rewrite:onceTopDown expected " + common.Util.namesToString(efoundAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	
			java.lang.Object c_s = null;
			try {
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A failure while reifying the child is rethrown with the production name, child
				// name s, child count 1 and index 0, so the trace points at this child.
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:onceTopDown", "s", 1, 0, e);
			}
	
			return new PonceTopDown(c_s);
		}	
		@Override
		public PonceTopDown constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			java.lang.Object c_s = children[counter];
			counter++;
	
			// The counter is reset for annotations. This production has none, so annos is never
			// read.
			counter = 0;
	
			return new PonceTopDown(c_s);
		}
		public String getName() {
			return "silver:rewrite:onceTopDown";
		}
		public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Strategy ::= s::Strategy " ;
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

	static public final common.RTTIManager.Prodleton<PonceTopDown> prodleton = new PonceTopDown.Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PonceTopDown> getProdleton() {
		return prodleton;
	}
	static public final class Factory extends common.NodeFactory<NStrategy> {
	
		@Override
		public final NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] as s. The origin context and annotations are not used.
			return new PonceTopDown(children[0]);
		}
	
		@Override
		public final common.AppTypeRep getType() {
			// Describes the constructor as a one-parameter function type with no named parameters,
			// applied to Strategy for its argument and to Strategy for its result.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(1,
						new String[] {}
					),
				new common.BaseTypeRep("silver:rewrite:Strategy")),
			new common.BaseTypeRep("silver:rewrite:Strategy")
			);
		}
	
		@Override
		public final String toString() {
			return "silver:rewrite:onceTopDown";
		}

	}

	public static final common.NodeFactory<NStrategy> factory = new Factory();
}
