/*
 * Represents a Strategy node that holds a function from Strategy to Strategy and forwards to the
 * result of applying that function to the node itself, so the strategy can refer to itself. The
 * child is stored lazily and forced on first access. The static tables are shared by every
 * instance and indexed by attribute number. The Prodleton rebuilds a node from a reflected AST
 * after checking its type, arity and annotations, while the Factory builds one from an argument
 * array.
 */
package silver.rewrite;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Prec extends NStrategy {

	public static final int i_ctr = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_rec;
	/**
	 * The single child is a function rather than a nonterminal, so its entry is null instead of a
	 * nonterminal name.
	 */
	public static final String[] childTypes = new String[] {null
		};
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only the outer array is allocated and slot 0 stays null, whereas reduce and repeat allocate
	 * a row for their Strategy child in a static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1
		};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public Prec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ctr) {
		super(isUniqueInvocation);

		this.child_ctr = c_ctr;
		
	}
	public Prec(final NOriginInfo origin, final Object c_ctr) {
		this(origin, false, c_ctr);
	}

	public Prec(final boolean isUniqueInvocation, final Object c_ctr) {
		this(null, isUniqueInvocation, c_ctr);
	}
	public Prec(final Object c_ctr) {
		this(null, c_ctr);
	}

	// Child access

	/**
	 * Access the child 'ctr' (type: Strategy -> Strategy).
	 */
	private Object child_ctr;

	/**
	 * Forces the stored child through Util.demand and writes the result back, so a thunk is
	 * evaluated at most once through this getter and later calls return the cached factory.
	 */
	public final NodeFactory<NStrategy> getChild_ctr() {
		final NodeFactory<NStrategy> result = (NodeFactory<NStrategy>) Util.demand(child_ctr);
		child_ctr = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_ctr();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field as it currently stands: a thunk before getChild_ctr has run, the
			// forced factory after.
			case 0: return this.child_ctr;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Returns this node unchanged; unlike reduce and repeat, it does not rebuild itself around
		// an undecorated child.
		return this;
	}

	// forward equations

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Calls the ctr factory with one argument, this node undecorated, under an origin context
		// that names this node. For example, if ctr maps x to choice(some(x), s), the forward is
		// choice(some(rec(ctr)), s), so the strategy reaches itself through its own forward.
		return (Node)((NodeFactory<NStrategy>)context.childAsIs(0)).invoke(new OriginContext(context.getNode(), null), new Object[] {(NStrategy)context.undecorate()}, null);
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	// local attributes

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return prodleton.getName();
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:Strategy");
	}

	/**
	 * Defines no attribute equations of its own; behaviour comes through the forward.
	 */
	static void initProductionAttributeDefinitions() {
	}

	// prodleton

	public static final RTTIManager.Prodleton<Prec> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Prec> {

		@Override
		public Prec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks in order that the requested type unifies with Strategy, that exactly one
			// child AST is given and that no annotation names are present. It then reifies the
			// child as a Strategy-to-Strategy function, and a failure is rethrown naming the
			// production, child ctr, one child and index 0.
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			if(!TypeRep.unify(resultType, givenType)) 
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:rec AST.");

			if (childASTs.length != 1) 
				throw new SilverError("Production silver:rewrite:rec expected 1 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] {};
			// Comparing against an empty array means any annotation name at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) 
				throw new SilverError("Production silver:rewrite:rec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_ctr;
			try {
				c_ctr = Reflection.reify(rules,
					new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy")),
					childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:rec", "ctr", 1, 0, e);
			}
return new Prec(
				c_ctr
			);
		}
		@Override
		public Prec constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as ctr without forcing it; annos is ignored because the production
			// has none.
			int counter = 0;
			final Object c_ctr = children[counter];
			counter++;

			// Prevent compiler warning by fooling it about 'counter' being used.
			counter = 0;

			return new Prec(
				c_ctr
			);
		}
		@Override
		public String getName() {
			return "silver:rewrite:rec";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Strategy ::= ctr::(Strategy ::= Strategy) ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Prec.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Prec.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Prec> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategy> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategy> {
		/**
		 * Ignores the origin context and annotations and wraps children[0] unforced.
		 */
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {

			return new Prec(
				children[0]
			);
		}

		public final AppTypeRep getType() {
			// A one-argument function from a Strategy-to-Strategy function to Strategy, matching
			// the production's signature.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"))), new BaseTypeRep("silver:rewrite:Strategy"));
		}

		public final String toString() {
			return "silver:rewrite:rec";
		}
	}
}
