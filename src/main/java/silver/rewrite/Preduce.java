/*
 * Represents a Strategy node with one Strategy child s that forwards to repeat(rec(f)), where f
 * maps a strategy x to choice(some(x), s). The forward is assembled from the Prepeat, Prec,
 * Pchoice and Psome nodes. The child is passed undecorated and lazily, so nothing inside the
 * forward is evaluated until that tree is used. As in the sibling productions, the static tables
 * are shared across instances, the Prodleton reifies a node from a reflected AST, and the Factory
 * builds one from an argument array.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Preduce extends NStrategy {

	public static final int i_s = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_reduce;
	public static final String[] childTypes = new String[] {"silver:rewrite:Strategy"
		};
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Unlike rec, the single Strategy child gets a row sized to NStrategy's
		// inherited-attribute count, created once when the class loads.
		childInheritedAttributes[0] = new Lazy[NStrategy.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1
		};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public Preduce(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);

		this.child_s = c_s;
		
	}
	public Preduce(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	public Preduce(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}
	public Preduce(final Object c_s) {
		this(null, c_s);
	}

	// Child access

	/**
	 * Access the child 's' (type: Strategy).
	 */
	private Object child_s;

	/**
	 * Forces the lazily stored child and caches the forced node back into the field, so later
	 * calls skip evaluation.
	 */
	public final NStrategy getChild_s() {
		final NStrategy result = (NStrategy) Util.demand(child_s);
		child_s = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_s();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// May return an unevaluated thunk if getChild_s has not yet run.
			case 0: return this.child_s;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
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
		// Rebuilds a reduce node around the child's undecorated form, which is obtained lazily
		// from the decorated context rather than forced here.
		return new Preduce(context.childUndecoratedLazy(i_s));
	}

	// forward equations

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Trace: reduce(s) forwards to repeat(rec(f)). The rec node forwards to f(rec(f)), which
		// is choice(some(rec(f)), s), and repeat wraps that in its own try-and-sequence expansion.
		// Every node is built with the false flag, so none is marked as a unique invocation.
		return new Prepeat(false, new Prec(false, new NodeFactory<NStrategy>(){
			@Override
			public final NStrategy invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The lambda's single argument is read from args[0] inside a thunk, so it is
				// demanded only when some's child is forced. The second branch of the choice is
				// the child s, undecorated lazily from the outer context that the lambda captures.
				return new Pchoice(false, new Psome(false, new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval() {
						return Util.demandIndex(args, 0);
					}
				})), Thunk.transformUndecorate(context.childDecoratedLazy(0)));
			}
			@Override
			 public final TypeRep getType() {
				// The lambda's type is a one-argument function from Strategy to Strategy, the same
				// type Prec uses when it reifies its ctr child.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
			}
			@Override
			 public final String toString() {
				return "lambda at silver:rewrite:Strategy.sv:185:25";
			}
		}));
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
	 * Defines no attribute equations; behaviour comes from the forward.
	 */
	static void initProductionAttributeDefinitions() {
	}

	// prodleton

	public static final RTTIManager.Prodleton<Preduce> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Preduce> {

		@Override
		public Preduce reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
			if(!TypeRep.unify(resultType, givenType)) 
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:reduce AST.");

			if (childASTs.length != 1) 
				throw new SilverError("Production silver:rewrite:reduce expected 1 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) 
				throw new SilverError("Production silver:rewrite:reduce expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_s;
			try {
				c_s = Reflection.reify(rules,
					new BaseTypeRep("silver:rewrite:Strategy"),
					childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:reduce", "s", 1, 0, e);
			}
return new Preduce(
				c_s
			);
		}
		@Override
		public Preduce constructDirect(final Object[] children, final Object[] annos) {
			// children[0] is kept as given, possibly a thunk, and annos is ignored.
			int counter = 0;
			final Object c_s = children[counter];
			counter++;

			// Prevent compiler warning by fooling it about 'counter' being used.
			counter = 0;

			return new Preduce(
				c_s
			);
		}
		@Override
		public String getName() {
			return "silver:rewrite:reduce";
		}
		@Override
		public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
			return NStrategy.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Strategy ::= s::Strategy ";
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
			return Preduce.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Preduce.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Preduce> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStrategy> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategy> {
		/**
		 * Ignores the origin context and annotations; children[0] becomes s without being forced.
		 */
		public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {

			return new Preduce(
				children[0]
			);
		}

		public final AppTypeRep getType() {
			// A one-argument function type from Strategy to Strategy: the factory takes s and
			// yields a reduce node.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
		}

		public final String toString() {
			return "silver:rewrite:reduce";
		}
	}
}
