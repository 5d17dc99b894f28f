/*
 * Represents a Float literal inside an ASTPattern and decides whether a given AST matches it.
 * Besides a pp equation that prints the Float, its substitution equation reads the inherited
 * matchWith AST, decorates a copy of it and passes it to the Dpartition26 matcher. The matcher
 * follows the scrutinee's forward chain until it reaches a core floatAST. It then compares that
 * node's Float with this pattern's f using Float equality, giving just an empty list when they are
 * equal and nothing otherwise; it also gives nothing when the chain ends without a floatAST. The
 * Dpartition classes pass the decorated nodes and thunks between these steps, so each value is
 * evaluated only when the branch that needs it calls eval.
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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_Eq_Float;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

public final class PfloatASTPattern extends NASTPattern {

	
//top::ASTPattern ::= f::Float 

//child class declarations

public static final int i_f = 0;
/**
 * Holds one entry per child; the Float child has no type name recorded.
 */
public static final String[] childTypes = {null};

//local classes
// Pieces of the pattern match behind the substitution equation
static class Dpartition14 implements Thunk.Evaluable<NAST> {
	private final DecoratedNode context;
	Dpartition14(final DecoratedNode dn) {
		super();
		context =dn;
	}
	@Override
	public final NAST eval() {
		return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
	}
}

/**
 * Runs the whole substitution: it fetches matchWith, decorates it under this pattern's node with
 * no inherited attributes, then runs the matcher with the pattern's node as context.
 */
static class Dpartition15 implements Thunk.Evaluable<NMaybe> {
	private final DecoratedNode context;
	Dpartition15(final DecoratedNode dn) {
		super();
		context =dn;
	}
	@Override
	public final NMaybe eval() {
		final Thunk<NAST> matchExpr = new Thunk(new Dpartition14(context));
		// Decoration is needed because the matcher reads children through a DecoratedNode and
		// follows forwards through it.
		return new Dpartition26().eval(context, ((NAST) matchExpr.eval()).decorate(context, (Lazy[]) null));
	}
}

/**
 * Reads the number stored in a floatAST scrutinee; Dpartition26 creates it only after the
 * instanceof check has passed, so child 0 is known to be that Float.
 */
static class Dpartition16 implements Thunk.Evaluable<Float> {
	private final DecoratedNode scrutinee;
	Dpartition16(final DecoratedNode scrutineedn) {
		super();
		scrutinee =scrutineedn;
	}
	@Override
	public final Float eval() {
		return (Float) scrutinee.childAsIs(0);
	}
}

/**
 * Calls the eq member for Float with this pattern's own f (passed lazily through childAsIsLazy)
 * and f1, the scrutinee's number.
 */
static class Dpartition17 implements Thunk.Evaluable<Boolean> {
	private final DecoratedNode context;
	private final Thunk<Float> f1;
	Dpartition17(final DecoratedNode dn, final Thunk<Float> f1) {
		super();
		context =dn;
		this.f1=f1;
	}
	@Override
	public final Boolean eval() {
		return (Boolean) new Isilver_core_Eq_Float().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), f1}, null);
	}
}

/**
 * Delegates to the scrutinee-number thunk, so the comparison receives its own Thunk wrapped around
 * the same value.
 */
static class Dpartition18 implements Thunk.Evaluable<Float> {
	private final Thunk<Float> pvF1;
	Dpartition18(final Thunk<Float> pF1) {
		super();
		pvF1 =pF1;
	}
	@Override
	public final Float eval() {
		return pvF1.eval();
	}
}

/**
 * Handles the branch where the scrutinee is a floatAST: equal numbers lead to the success result
 * and unequal ones to the shared failure.
 */
static class Dpartition19 implements Thunk.Evaluable<NMaybe> {
	private final DecoratedNode context;
	private final Thunk<Float> pvF1;
	private final Thunk<NMaybe> matchFail;
	Dpartition19(final DecoratedNode dn, final Thunk<Float> pF1, final Thunk<NMaybe> matchFail) {
		super();
		context =dn;
		pvF1 =pF1;
		this.matchFail=matchFail;
	}
	@Override
	public final NMaybe eval() {
		final Thunk<NMaybe> innerMatchFail = new Thunk(new Dpartition20(matchFail));
		// For example, pattern 1.5 against floatAST(1.5) makes eq true and returns just([]);
		// against floatAST(2.0) eq is false and innerMatchFail yields nothing.
		return ((Boolean) new Thunk(new Dpartition17(context, new Thunk<Float>(new Dpartition18(pvF1)))).eval()).booleanValue() ? (NMaybe) new Thunk(new Dpartition21(pvF1)).eval() : innerMatchFail.eval();
	}
}

/**
 * Defers to the outer matchFail thunk, so the failure result is computed only when this branch
 * actually fails.
 */
static class Dpartition20 implements Thunk.Evaluable<NMaybe> {
	private final Thunk<NMaybe> matchFail;
	Dpartition20(final Thunk<NMaybe> mf) {
		super();
		this.matchFail=mf;
	}
	@Override
	public final NMaybe eval() {
		return (NMaybe) matchFail.eval();
	}
}

/**
 * Produces the success result: just an empty list, because a literal pattern binds no variables.
 */
static class Dpartition21 implements Thunk.Evaluable<NMaybe> {
	private final Thunk<Float> pvF1;
	Dpartition21(final Thunk<Float> pF1) {
		super();
		pvF1 =pF1;
	}
	@Override
	public final NMaybe eval() {
		new Thunk(new Dpartition22(pvF1));
		return new Pjust(false, ConsCell.nil);
	}
}

static class Dpartition22 implements Thunk.Evaluable<Float> {
	private final Thunk<Float> pvF1;
	Dpartition22(final Thunk<Float> pF1) {
		super();
		this.pvF1=pF1;
	}
	@Override
	public final Float eval() {
		return pvF1.eval();
	}
}

/**
 * Produces the failure outcome by evaluating Dpartition24.
 */
static class Dpartition23 implements Thunk.Evaluable<NMaybe> {
	private final DecoratedNode context;
	Dpartition23(final DecoratedNode dn) {
		super();
		context =dn;
	}
	@Override
	public final NMaybe eval() {
		return (NMaybe) new Thunk(new Dpartition24(context)).eval();
	}
}

static class Dpartition24 implements Thunk.Evaluable<NMaybe> {
	private final DecoratedNode context;
	Dpartition24(final DecoratedNode dn) {
		super();
		context =dn;
	}
	@Override
	public final NMaybe eval() {
		new Thunk(new Dpartition25(context));
		// A failed match therefore returns nothing, and the caller treats it as no substitution
		// rather than an error.
		return new Pnothing(false);
	}
}

/**
 * Calls the core error function with a message reporting the failed match, then casts the result
 * unchecked to NMaybe.
 */
static class Dpartition25 implements Thunk.Evaluable<NMaybe> {
	private final DecoratedNode context;
	Dpartition25(final DecoratedNode dn) {
		super();
		context =dn;
	}
	@Override
	public final NMaybe eval() {
		return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite ASTPattern.sv:93:4\n")));
	}
}

/**
 * The matcher is stateless, taking the pattern's decorated node as context and the decorated AST
 * as the scrutinee.
 */
public static final class Dpartition26 implements PatternLazy<DecoratedNode,NMaybe> {

	@Override
	public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutinee) {
		// A single failure thunk serves both the no-forward exit and the unequal-number branch
		// inside Dpartition19.
		final Thunk<NMaybe> matchFail = new Thunk(new Dpartition23(context));
		// Each pass tests the current node. For example, a node that forwards to floatAST(3.0)
		// fails the instanceof test first, is replaced by its forward, and matches on the second
		// pass.
		while (true) {
			final Node scrutineeNode = scrutinee.getNode();
			if(scrutineeNode instanceof PfloatAST) {
				final Thunk<Float> pvF1 = new Thunk(new Dpartition16(scrutinee));
				return (NMaybe) new Thunk(new Dpartition19(context, pvF1, matchFail)).eval();
			}
			// A node that is not a floatAST and has no forward cannot match, so the result is
			// nothing.
			if(!scrutinee.getNode().hasForward()) {
				return matchFail.eval();
			}
			// Continues with the decorated forward of the current node in place of the node
			// itself.
			scrutinee = (DecoratedNode) scrutinee.forward();
		}
	}
}


	// Attribute occurrences
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_floatASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one slot per child, and slot 0 corresponds to i_f.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PfloatASTPattern.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Node child methods
	private Object child_f;
	
	/**
	 * Stores the child as given, which may be a thunk or a Float, without forcing it.
	 */
	public PfloatASTPattern(final NOriginInfo givenOriginInfo, final boolean isTopNode, final Object ec_f) {
		super(isTopNode);
		this.child_f = ec_f;
	}
	public PfloatASTPattern(final NOriginInfo givenOriginInfo, final Object ec_f) {
		this(givenOriginInfo, false, ec_f);
	}
	public PfloatASTPattern(final boolean isTopNode, final Object ec_f) {
		this((NOriginInfo) null, isTopNode, ec_f);
	}
	public PfloatASTPattern(final Object ec_f) {
		this((NOriginInfo) null, ec_f);
	}
	/**
	 * Forces the child and caches the Float in child_f, so getChildLazy returns the value from
	 * then on; a value that is not a Float fails the cast.
	 */
	public final Float getChild_f() {
		final Float result = (Float) Util.demand(child_f);
		child_f = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_f: return getChild_f();
			// An index other than i_f returns null.
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_f: return this.child_f;
			default: return null;
		}
	}
	/**
	 * Returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	// Node synthesized methods
	
	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the static table filled by initProductionAttributeDefinitions; an index with no
		// equation yields null.
		return synthesizedAttributes[index];
	}
	// Node inherited methods
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	// Node forward methods
	
	public Node evalUndecorate(final DecoratedNode context) {
		// Because the pattern has no forward, undecorating returns the node itself.
		return (Node)this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method means a caller ignored that answer.
		throw new SilverInternalError("Production silver:rewrite:floatASTPattern erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	// Node local methods
	
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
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
		return "silver:rewrite:floatASTPattern";
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTPattern");
	}
	static void initProductionAttributeDefinitions() {
	
		// The pp equation converts f to a string inside a Thunk and wraps it in a text document,
		// so the conversion runs only when the text is used.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		return new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0)}, null);
	}
}
))}, null);
			}
		};
		
		// The substitution equation runs the full match as soon as the attribute is demanded; the
		// result is just([]) or nothing, as traced in Dpartition19 and Dpartition26.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Dpartition15(context)).eval();
			}
		};}

// Prodleton prodleton data
	public static final RTTIManager.Prodleton<PfloatASTPattern> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfloatASTPattern> {
		@Override
		public PfloatASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert runs only when assertions are enabled; the checks below always run.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
			// The requested result type must unify with ASTPattern, otherwise the error reports
			// both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " +
					resultType.toString() + ", but found " +
					givenType.toString() + " production silver:rewrite:floatASTPattern AST.");
			}
			// Exactly one child AST is accepted; any other count throws with the actual number.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:floatASTPattern expected 1 child(ren), but got " +
					childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// No annotations are expected, so a non-empty annotationNames array is rejected with
			// its names listed.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:floatASTPattern expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " +
					"but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_f = null;
			try {
				// Reifies the only child as a Float and rewraps any failure with the production
				// name, child name f, count 1 and position 0.
				child_f = (Object) Reflection.reify(rules, new BaseTypeRep("Float"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:floatASTPattern", "f", 1, 0, e);
			}
			return new PfloatASTPattern(child_f);
		}
		@Override
		public PfloatASTPattern constructDirect(final Object[] children, final Object[] anns) {
			// Takes the single child from position 0; anns is not read.
			int counter = 0;
			final Object child_f = children[counter];
			counter++;
			counter = 0;
			return new PfloatASTPattern(child_f);
		}
		
		@Override
		public String getName() {
			return "silver:rewrite:floatASTPattern";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::ASTPattern ::= f::Float ";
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
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PfloatASTPattern.childInheritedAttributes;
		}
		
	}

	@Override
	public RTTIManager.Prodleton<PfloatASTPattern> getProdleton() {
		return prodleton;
	}
	// Factory access
	public static final NodeFactory<NASTPattern> factory = new Factory();
	public static final class Factory extends NodeFactory<NASTPattern> {
		public Factory() {}
		
		@Override
		public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the pattern from children[0] alone, without consulting originCtx or
			// annotations.
			return new PfloatASTPattern(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes an arity-1 function type from Float to ASTPattern.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("silver:rewrite:ASTPattern"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:floatASTPattern";
		}
	}
}
