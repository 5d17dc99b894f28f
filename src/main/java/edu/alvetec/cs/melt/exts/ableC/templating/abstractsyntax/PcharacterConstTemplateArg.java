/*
 * Represents a template argument given as a character literal, holding the literal's text and its
 * prefix node. It also supplies the attribute equations that the templating extension evaluates on
 * such an argument. The static tables are shared by all instances and stay empty until
 * initProductionAttributeDefinitions fills them. Decoration then looks up each equation by index
 * and evaluates it against the DecoratedNode it is given. The equations turn the argument back
 * into a host character constant, both for naming and for substitution into template bodies, and
 * derive its printed and mangled forms from the literal text. Prodleton and Factory build
 * instances from an AST or from a child array, and both pass the children positionally to the
 * two-argument constructor.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NCharPrefix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PindexOf;
import silver.core.PlastIndexOf;
import silver.core.Pnew;
import silver.core.Psubstring;
import silver.langutil.pp.Ptext;
import silver.rewrite.PanyASTExpr;
import silver.rewrite.PapplyASTExpr;
import silver.rewrite.PconsASTExpr;
import silver.rewrite.PconsASTPattern;
import silver.rewrite.PconsNamedASTExpr;
import silver.rewrite.PconsNamedASTPattern;
import silver.rewrite.PeqeqASTExpr;
import silver.rewrite.PnamedASTExpr;
import silver.rewrite.PnamedASTPattern;
import silver.rewrite.PnilASTExpr;
import silver.rewrite.PnilASTPattern;
import silver.rewrite.PnilNamedASTExpr;
import silver.rewrite.PnilNamedASTPattern;
import silver.rewrite.PprodCallASTExpr;
import silver.rewrite.PprodCallASTPattern;
import silver.rewrite.Prequire;
import silver.rewrite.PrewriteRule;
import silver.rewrite.Psequence;
import silver.rewrite.PvarASTExpr;
import silver.rewrite.PvarASTPattern;

public final class PcharacterConstTemplateArg extends NTemplateArg {

	/**
	 * Child indexes that the equations below use to fetch the literal text (0) and the prefix (1);
	 * they must match the order used by the constructor, getChild and getChildLazy.
	 */
	public static final int i_c = 0;
	public static final int i_p = 1;

	/**
	 * The literal-text child has no type entry, which matches the static block below: it allocates
	 * an inherited-attribute table only for the prefix child.
	 */
	public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix" };

	/**
	 * Taken from Init; it sizes every per-local table below, so those arrays have zero length if
	 * the production declares no locals.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_characterConstTemplateArg;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the TemplateArg synthesized-attribute indexes held in Init; any slot that
	 * initProductionAttributeDefinitions does not assign stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateArg.num_syn_attrs];
	/**
	 * The outer index is the child index; row 0 stays null, and row 1 is sized in the static block
	 * from the CharPrefix inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateArg.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[1] = new Lazy[NCharPrefix.num_inh_attrs];
	};

	/**
	 * Stores both children as given, so either may be a thunk that is forced only when a getter
	 * first asks for it.
	 */
	public PcharacterConstTemplateArg(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object c_p) {
		super(isUniqueInvocation);
		this.child_c = c_c;
		this.child_p = c_p;
	}
	public PcharacterConstTemplateArg(final NOriginInfo origin, final Object c_c, final Object c_p) {
		this(origin, false, c_c, c_p);
	}
	public PcharacterConstTemplateArg(final boolean isUniqueInvocation, final Object c_c, final Object c_p) {
		this(null, isUniqueInvocation, c_c, c_p);
	}
	public PcharacterConstTemplateArg(final Object c_c, final Object c_p) {
		this(null, c_c, c_p);
	}

	private Object child_c;
	/**
	 * Forces the child and writes the result back into the field, so later calls, and
	 * getChildLazy, see the evaluated string instead of re-running a thunk.
	 */
	public final StringCatter getChild_c() {
		final StringCatter result = (StringCatter)Util.demand(this.child_c);
		this.child_c = result;
		return result;
	}

	private Object child_p;
	/**
	 * Same force-and-cache pattern as getChild_c, for the prefix child.
	 */
	public final NCharPrefix getChild_p() {
		final NCharPrefix result = (NCharPrefix)Util.demand(this.child_p);
		this.child_p = result;
		return result;
	}

	/**
	 * Forcing accessor by position; any index other than 0 or 1 returns null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_c();
		case 1: return this.getChild_p();
		default: return null;
		}
	}

	/**
	 * Returns the field without forcing it, so the result is a thunk or an evaluated value
	 * depending on whether a getter has already run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_c;
		case 1: return this.child_p;
		default: return null;
		}
	}

	/**
	 * Every index returns null: neither child has a declaration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(final int index) {
		return PcharacterConstTemplateArg.synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PcharacterConstTemplateArg.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PcharacterConstTemplateArg.childInheritedAttributes[key];
	}

	/**
	 * Keeps the literal text as stored but takes the prefix from the context's undecorated child,
	 * so the copy carries no decoration.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PcharacterConstTemplateArg(this.child_c, context.childUndecoratedLazy(1));
	}

	/**
	 * Paired with evalForward below: because this returns false, decoration is not expected to ask
	 * for a forward, so reaching evalForward is treated as an internal error.
	 */
	@Override
	public boolean hasForward() { return false; }

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:characterConstTemplateArg erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return PcharacterConstTemplateArg.forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return PcharacterConstTemplateArg.localIsForward[key]; }

	public Lazy getLocal(final int key) { return PcharacterConstTemplateArg.localAttributes[key]; }

	public Lazy getLocalDecSite(final int key) { return PcharacterConstTemplateArg.localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return PcharacterConstTemplateArg.num_local_attrs; }

	public final String getNameOfLocalAttr(final int index) { return PcharacterConstTemplateArg.occurs_local[index]; }

	public final String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:characterConstTemplateArg"; }

	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"); }

	/**
	 * Assigns one Lazy per equation. Each one reads its children through the context passed at
	 * demand time, which is why a single static table can serve every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// The canonical form is a fresh node with the same literal text and the prefix
		// undecorated.
		PcharacterConstTemplateArg.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
				{ return new PcharacterConstTemplateArg(false, context.childAsIsLazy(PcharacterConstTemplateArg.i_c), Thunk.transformUndecorate(context.childDecoratedLazy(PcharacterConstTemplateArg.i_p))); }
			}
		};
		// Prints the stored literal text verbatim; the prefix child is not consulted.
		PcharacterConstTemplateArg.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
				{ return new Ptext(false, context.childAsIsLazy(PcharacterConstTemplateArg.i_c)); }
			}
		};
		// The text between the first and the last quote of the literal.
		PcharacterConstTemplateArg.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			// Psubstring takes a start, an end and then the string. For the text 'a' (three
			// characters including the quotes), the first quote is at 0, so the start is 1, and
			// the last quote is at 2, so the end is 2, giving a. For '\n', the start is 1 and the
			// end is 3, giving the two characters backslash and n.
			@Override
			public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
				{ return Psubstring.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						int result;
						// Adding 1 steps past the opening quote so that it is not part of the
						// result.
						result = PindexOf.invoke(new OriginContext(context.getNode(), null), new StringCatter("\'"), context.childAsIsLazy(PcharacterConstTemplateArg.i_c)).intValue() + 1;
						return result;
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						int result;
						// Used as an exclusive end, so the closing quote is left out.
						result = PlastIndexOf.invoke(new OriginContext(context.getNode(), null), new StringCatter("\'"), context.childAsIsLazy(PcharacterConstTemplateArg.i_c));
						return result;
					}
				}), context.childAsIsLazy(PcharacterConstTemplateArg.i_c)); }
			}
		};
		// Names the argument by its value: it rebuilds a host character constant from the text and
		// the undecorated prefix, and wraps it as a value argument name.
		PcharacterConstTemplateArg.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
				{ return new PvalueTemplateArgName(false, new PcharacterConstant(false, context.childAsIsLazy(PcharacterConstTemplateArg.i_c), Thunk.transformUndecorate(context.childDecoratedLazy(PcharacterConstTemplateArg.i_p)), Init.global_builtin), Init.global_builtin); }
			}
		};
		// The constant false: no child or inherited attribute is inspected.
		PcharacterConstTemplateArg.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
				{ return false; }
			}
		};
		// Rewrites references to the template parameter into this character constant.
		PcharacterConstTemplateArg.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			// Builds a two-step sequence. First, a require lets a directRefExpr of name(n1)
			// through only when n1 equals the paramName inherited by the decorated argument. Then
			// a rewrite rule, using an identical pattern, replaces it with a characterConstant
			// built from c and a copy of the prefix, reusing the matched location l. The two
			// patterns must stay identical, or the check would test one shape while the rule
			// rewrites another.
			@Override
			public final Object eval(final DecoratedNode context) { OriginContext originCtx = context.originCtx;
				{ return new Psequence(false, new Prequire(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr"), new PconsASTPattern(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"), new PconsASTPattern(false, new PvarASTPattern(false, new StringCatter("n1")), new PnilASTPattern(false)), new PnilNamedASTPattern(false)), new PnilASTPattern(false)), new PconsNamedASTPattern(false, new PnamedASTPattern(false, new StringCatter("silver:core:location"), new PvarASTPattern(false, new StringCatter("l"))), new PnilNamedASTPattern(false))), new PeqeqASTExpr(false, new PvarASTExpr(false, new StringCatter("n1")), new PapplyASTExpr(false, new PanyASTExpr(false, new NodeFactory<StringCatter>() {
					// Applied to the single argument listed after it, which is this decorated node
					// (context); it reads that node's inherited paramName so the require can
					// compare it with n1.
					public final StringCatter invoke(final OriginContext originCtx, final Object[] lambda_6146_args, final Object[] namedArgs) {
						return (StringCatter)((DecoratedNode)Util.demandIndex(lambda_6146_args, 0)).inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
					}
					// Declares the lambda's type as a one-argument function from a decorated
					// TemplateArg to String.
					public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"))), new BaseTypeRep("String")); }
					public final String toString() {
						return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Expr.sv:328:12";
					}
				}), new PconsASTExpr(false, new PanyASTExpr(false, context), new PnilASTExpr(false)), new PnilNamedASTExpr(false)))), new PrewriteRule(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr"), new PconsASTPattern(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"), new PconsASTPattern(false, new PvarASTPattern(false, new StringCatter("n1")), new PnilASTPattern(false)), new PnilNamedASTPattern(false)), new PnilASTPattern(false)), new PconsNamedASTPattern(false, new PnamedASTPattern(false, new StringCatter("silver:core:location"), new PvarASTPattern(false, new StringCatter("l"))), new PnilNamedASTPattern(false))), new PprodCallASTExpr(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:characterConstant"), new PconsASTExpr(false, new PanyASTExpr(false, context.childAsIsLazy(PcharacterConstTemplateArg.i_c)), new PconsASTExpr(false, new PanyASTExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						Object result;
						// Pnew turns the decorated prefix back into an undecorated tree, which can
						// then be placed into the rewritten expression.
						result = Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PcharacterConstTemplateArg.i_p)));
						return result;
					}
				})), new PnilASTExpr(false))), new PconsNamedASTExpr(false, new PnamedASTExpr(false, new StringCatter("silver:core:location"), new PvarASTExpr(false, new StringCatter("l"))), new PnilNamedASTExpr(false))))); }
			}
		};
	}

	/**
	 * Runtime descriptor that reflection uses to rebuild this production from an AST and to report
	 * its name, signature and child layout.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PcharacterConstTemplateArg> {
		@Override
		public final PcharacterConstTemplateArg reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Before any child is reified, the requested type must unify with TemplateArg, exactly
			// 2 child ASTs must be given and no annotations may be present; otherwise a
			// SilverError names the mismatch.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:characterConstTemplateArg AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:characterConstTemplateArg expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:characterConstTemplateArg expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_c = null;
			try {
				// Child 0 is reified as a String. A failure is rethrown with the child name c and
				// its position, so the trace shows which child broke.
				c_c = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:characterConstTemplateArg", "c", 2, 0, e);
			}
			Object c_p = null;
			try {
				// Child 1 is reified as a CharPrefix and wrapped the same way on failure, but with
				// the name p and position 1.
				c_p = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:characterConstTemplateArg", "p", 2, 1, e);
			}
			return new PcharacterConstTemplateArg(c_c, c_p);
		}

		/**
		 * Reads the children positionally, in constructor order; annos is not read, because the
		 * production has no annotations.
		 */
		@Override
		public PcharacterConstTemplateArg constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_c = children[counter++];
			final Object c_p = children[counter++];
			counter = 0;
			return new PcharacterConstTemplateArg(c_c, c_p);
		}

		public final String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:characterConstTemplateArg"; }

		@Override
		public final RTTIManager.Nonterminalton<NTemplateArg> getNonterminalton() { return NTemplateArg.nonterminalton; }

		/**
		 * Signature text shown by reflection: a String and a CharPrefix yield a TemplateArg.
		 */
		public final String getTypeUnparse() { return "top::TemplateArg ::= c::String p::CharPrefix "; }

		public final int getChildCount() { return 2; }

		public final int getAnnoCount() { return 0; }

		public final String[] getOccursInh() { return PcharacterConstTemplateArg.occurs_inh; }

		public final String[] getChildTypes() { return PcharacterConstTemplateArg.childTypes; }

		public final Lazy[][] getChildInheritedAttributes() { return PcharacterConstTemplateArg.childInheritedAttributes; }
	}

	/**
	 * Single shared descriptor, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PcharacterConstTemplateArg> prodleton = new Prodleton();

	public final RTTIManager.Prodleton<PcharacterConstTemplateArg> getProdleton() { return PcharacterConstTemplateArg.prodleton; }

	/**
	 * Function value for the production. invoke ignores originCtx and annotations and passes
	 * children 0 and 1 to the constructor. getType describes a two-argument function from String
	 * and CharPrefix to TemplateArg.
	 */
	public static final class Factory extends NodeFactory<NTemplateArg> {
		@Override
		public final NTemplateArg invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcharacterConstTemplateArg(children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:CharPrefix")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg")); }

		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:characterConstTemplateArg"; }
	}

	/**
	 * Shared instance of Factory, so callers need not construct their own.
	 */
	public static final NodeFactory<NTemplateArg> factory = new Factory();

}
