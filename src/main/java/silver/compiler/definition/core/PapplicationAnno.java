/*
 * A tree node for an expression applied to a parenthesised list made only of annotation arguments,
 * `e '(' anns ')'`, which also carries a location annotation. Its four children are stored as
 * given, possibly unevaluated, and each typed getter forces its child and caches the result. The
 * node reports that it forwards, and `evalForward` rewrites it into a `Papplication` with an empty
 * ordinary argument list, a made-up comma token and the same annotation arguments. The nested
 * `Prodleton` rebuilds nodes from reflected ASTs with type, arity and annotation checks, and
 * `Factory` builds them from positional arrays.
 */
package silver.compiler.definition.core;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;

public final class PapplicationAnno extends NExpr {
	/**
	 * Child slot indices, matching the order of `getChild`: slot 1 holds the left-paren terminal
	 * and slot 3 the right-paren terminal.
	 */
	public static final int i_e = 0;
	public static final int i__G_2 = 1;
	public static final int i_anns = 2;
	public static final int i__G_0 = 3;
	/**
	 * The terminal slots 1 and 3 have a null entry here. Only the nonterminal children at 0 and 2
	 * are named by type.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:AnnoAppExprs", null };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_applicationAnno;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child, all four, is given -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the nonterminal children 0 and 2 get inherited-attribute arrays, each sized by its
		// own nonterminal's count. Entries 1 and 3 stay null because terminals take no inherited
		// attributes.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NAnnoAppExprs.num_inh_attrs];

	}

	/**
	 * Children are stored exactly as passed, thunk or value, and nothing is forced here. The
	 * location goes to the superclass.
	 */
	public PapplicationAnno(final NOriginInfo origin,final boolean isUniqueInvocation, final Object e, final Object lparen, final Object anns, final Object rparen, final Object silver_core_location) {
		super(isUniqueInvocation, silver_core_location);
		this.child_e = e;
		this.child_lparen = lparen;
		this.child_anns = anns;
		this.child_rparen = rparen;
	}

	/**
	 * The shorter constructors fill in defaults and chain down to the full one: a null origin
	 * and/or `isUniqueInvocation` set to false.
	 */
	public PapplicationAnno(final NOriginInfo origin, final Object e, final Object lparen, final Object anns, final Object rparen, final Object silver_core_location) {
		this(origin, false, e, lparen, anns, rparen, silver_core_location);
	}

	public PapplicationAnno(final boolean isUniqueInvocation, final Object e, final Object lparen, final Object anns, final Object rparen, final Object silver_core_location) {
		this(null, isUniqueInvocation, e, lparen, anns, rparen, silver_core_location);
	}

	public PapplicationAnno(final Object e, final Object lparen, final Object anns, final Object rparen, final Object silver_core_location) {
		this(null, e, lparen, anns, rparen, silver_core_location);
	}

	private Object child_e;
	/**
	 * The first call demands the stored thunk and overwrites the field with the result. Later
	 * calls then skip evaluation, and `getChildLazy(0)` returns the forced value. The other three
	 * getters follow the same pattern.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	private Object child_lparen;
	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t) Util.demand(child_lparen);
		child_lparen = result;
		return result;
	}
	private Object child_anns;
	public final NAnnoAppExprs getChild_anns() {
		final NAnnoAppExprs result = (NAnnoAppExprs) Util.demand(child_anns);
		child_anns = result;
		return result;
	}
	private Object child_rparen;
	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t) Util.demand(child_rparen);
		child_rparen = result;
		return result;
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_e(); 
			case 1: return getChild__G_2(); 
			case 2: return getChild_anns(); 
			case 3: return getChild__G_0(); 
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_e; 
			case 1: return child_lparen; 
			case 2: return child_anns; 
			case 3: return child_rparen; 
			default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PapplicationAnno(context.childUndecoratedLazy(i_e), this.child_lparen, context.childUndecoratedLazy(i_anns), this.child_rparen, this.anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		return new Papplication(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_e)), context.childAsIsLazy(i__G_2), (new PemptyAppExprs(false, ((TLParen_t) context.childAsIs(i__G_2)).location)), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The comma has no source text behind it, so it is given a placeholder location
				// from `PbogusLoc` rather than a real position.
				return (new TComma_t(new StringCatter(","), PbogusLoc.invoke(new OriginContext(context.getNode(), null))));
			}

		}), Thunk.transformUndecorate(context.childDecoratedLazy(i_anns)), context.childAsIsLazy(i__G_0), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The forward's location is read, when demanded, from the term that was decorated
				// to produce `context`. It is not taken from this node's own field.
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}

		}));
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:applicationAnno";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final RTTIManager.Prodleton<PapplicationAnno> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PapplicationAnno> {

		@Override
		public String getName() {
			return "silver:compiler:definition:core:applicationAnno";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::Expr ::= e::Expr '(' anns::AnnoAppExprs ')' ";
		}

		@Override
		public PapplicationAnno reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Only one annotation exists, so its AST is always at index 0 once the name check has
			// passed.
			int silver_core_location_index = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:applicationAnno AST.");
			}
			if(childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:core:applicationAnno expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"
			};
			// `Arrays.equals` demands exactly the one name `silver:core:location`. An empty array
			// or an extra annotation both fail with a message listing the expected and actual
			// names.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:applicationAnno expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_e;
			try {
				child_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch(final SilverException e) {
				// The trace records the production, the child name, the total child count of 4 and
				// the failing index, here 0.
				throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "e", 4, 0, e);
			}
			Object child_lparen;
			try {
				child_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "_G_2", 4, 1, e);
			}
			Object child_anns;
			try {
				child_anns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "anns", 4, 2, e);
			}
			Object child_rparen;
			try {
				child_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "_G_0", 4, 3, e);
			}
			Object silver_core_location;
				try {
					silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[silver_core_location_index]);
				} catch(final SilverException e) {
					throw new AnnotationReifyTraceException("silver:compiler:definition:core:applicationAnno", "silver:core:location", e);
				}			
			return new PapplicationAnno(child_e, child_lparen, child_anns, child_rparen, silver_core_location);
		}

		@Override
		public PapplicationAnno constructDirect(final Object[] children, final Object[] annos) {
			// Reads the four children and then the one annotation by position. No lengths are
			// checked, so a shorter array throws `ArrayIndexOutOfBoundsException`.
			int counter = 0; final Object child_e = children[counter ++];
			final Object child_lparen = children[counter ++];
			final Object child_anns = children[counter ++];
			final Object child_rparen = children[counter ++];

			counter = 0; final Object silver_core_location = annos[counter ++];

			return new PapplicationAnno(child_e, child_lparen, child_anns, child_rparen, silver_core_location);
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PapplicationAnno> getProdleton() {
		return prodleton;
	}

	/**
	 * This production defines no attribute equations here, so the attribute tables above are not
	 * filled by this method.
	 */
	static void initProductionAttributeDefinitions() {

	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Maps the arrays positionally onto the short constructor. `originCtx` is not passed
			// on, so the node gets a null origin.
			return new PapplicationAnno(children[0], children[1], children[2], children[3], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds a curried type. The innermost `FunctionTypeRep` takes 4 positional parameters
			// and the named annotation `location`. The applications then supply, in order, `Expr`,
			// `LParen_t`, `AnnoAppExprs`, `RParen_t`, `Location` and finally the result type
			// `Expr`.
			return new AppTypeRep(
								new AppTypeRep(
								new AppTypeRep(
								new AppTypeRep(
								new AppTypeRep(
								new AppTypeRep(
								new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:applicationAnno";
		}

	}

}
