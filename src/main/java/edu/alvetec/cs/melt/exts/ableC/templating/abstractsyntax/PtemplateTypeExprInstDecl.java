/*
 * Implements a declaration that instantiates a type template, named by the name child, with the
 * given template arguments. It yields either the substituted template body or an error typedef.
 * Children are stored possibly unevaluated and are forced on first access. When a node is
 * decorated, the runtime reads the static equation tables that initProductionAttributeDefinitions
 * fills: the local templateItem, found through the name child, feeds the checks in localErrors,
 * the parameter names handed to the arguments, and the body built in fwrd. evalForward chooses
 * between the decorated fwrd and an error typedef named by mangledName, while the nested Prodleton
 * and Factory rebuild nodes from reflected trees or child arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.rewriting.PtopDownSubs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.core.PstringAppend;
import silver.langutil.Perr;
import silver.langutil.Pnested;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Pterminate;
import silver.langutil.pp.Ptext;
import silver.rewrite.PanyASTExpr;
import silver.rewrite.PapplyASTExpr;
import silver.rewrite.Pchoice;
import silver.rewrite.PconsASTExpr;
import silver.rewrite.PconsASTPattern;
import silver.rewrite.PconsNamedASTExpr;
import silver.rewrite.PeqeqASTExpr;
import silver.rewrite.PnamedASTExpr;
import silver.rewrite.PnilASTExpr;
import silver.rewrite.PnilASTPattern;
import silver.rewrite.PnilNamedASTExpr;
import silver.rewrite.PnilNamedASTPattern;
import silver.rewrite.PprodCallASTExpr;
import silver.rewrite.PprodCallASTPattern;
import silver.rewrite.Prequire;
import silver.rewrite.PrewriteRule;
import silver.rewrite.PrewriteWith;
import silver.rewrite.Psequence;
import silver.rewrite.PstringASTExpr;
import silver.rewrite.PstringASTPattern;
import silver.rewrite.PvarASTExpr;
import silver.rewrite.PvarASTPattern;

/**
 * Extends NDecl, so the node can stand wherever a declaration is expected. Every per-production
 * table below is static and shared by all instances; per-node values live in the DecoratedNode
 * passed to each equation as context.
 */
public final class PtemplateTypeExprInstDecl extends NDecl {

/**
 * Child positions. They match the constructor parameter order, the getChild switches, the static
 * block and the order in which reify reads childASTs.
 */
public static final int i_q = 0;
public static final int i_n = 1;
public static final int i_tas = 2;
/**
 * Type names of the three children in the same order, exposed through Prodleton.getChildTypes.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers","edu:umn:cs:melt:ableC:abstractsyntax:host:Name","edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs"};
/**
 * Count of this production's locals, which include templateItem, localErrors, mangledName,
 * mangledRefId and fwrd. It sizes each per-local array, and the local keys used in
 * initProductionAttributeDefinitions index into these arrays.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl;
/**
 * Local attribute names by key, returned by getNameOfLocalAttr.
 */
public static final String[] occurs_local =  new String[num_local_attrs];
/**
 * Synthesized equations indexed by attribute key; pp is the one slot this file sets.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The outer index is the child position and the inner index is an inherited-attribute key of that
 * child's nonterminal. This file sets env on n and paramNames on tas, and nothing on q.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
/**
 * Inherited equations for locals that are decorated as nonterminal trees, indexed by local key and
 * then by attribute key. Here only fwrd receives equations.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * No entry is assigned in this file, so no inherited attribute is given a special value for the
 * forward tree.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];
/**
 * Read by getLocalIsForward to tell whether a local key stands for the forward tree.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, -1, -1,  };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {

	// Each child's inherited-equation array is as long as its own nonterminal's
	// inherited-attribute count, so keys from that nonterminal index it directly. Class
	// initialization runs this before any static method, so the arrays exist when
	// initProductionAttributeDefinitions writes into slots 1 and 2.
	childInheritedAttributes[0] = new Lazy[NQualifiers.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NTemplateArgs.num_inh_attrs];
}

/**
 * Each child field starts as the value passed in, possibly a thunk, and is overwritten with the
 * forced node the first time its getter runs.
 */
private Object child_q;
private Object child_n;
private Object child_tas;

/**
 * Called by the other three constructors. isUniqueInvocation goes to the NDecl base, and the
 * children are stored as given, possibly as thunks, so constructing the node evaluates nothing.
 */
public PtemplateTypeExprInstDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_n, final Object c_tas) {
	super(isUniqueInvocation);
	
	this.child_q = c_q;
	this.child_n = c_n;
	this.child_tas = c_tas;
}

/**
 * Defaults isUniqueInvocation to false.
 */
public PtemplateTypeExprInstDecl(final NOriginInfo origin, final Object c_q, final Object c_n, final Object c_tas) {
	this(origin, false, c_q, c_n, c_tas);
}

/**
 * Defaults origin to null.
 */
public PtemplateTypeExprInstDecl(final boolean isUniqueInvocation, final Object c_q, final Object c_n, final Object c_tas) {
	this(null, isUniqueInvocation, c_q, c_n, c_tas);
}

/**
 * Applies both defaults at once. evalUndecorate, reify, constructDirect and Factory.invoke all
 * build nodes through this form.
 */
public PtemplateTypeExprInstDecl(final Object c_q, final Object c_n, final Object c_tas) {
	this(null, c_q, c_n, c_tas);
}

/**
 * Util.demand forces the stored value when it is a thunk. Storing the result back means later
 * calls skip re-forcing and every caller sees the same node. A child of the wrong nonterminal
 * fails this cast at first access, not at construction.
 */
public final NQualifiers getChild_q() {
	final NQualifiers result = (NQualifiers)Util.demand(child_q);
	child_q = result;
	return result;
}

/**
 * Same force-and-cache pattern, for the Name child.
 */
public final NName getChild_n() {
	final NName result = (NName)Util.demand(child_n);
	child_n = result;
	return result;
}

public final NTemplateArgs getChild_tas() {
	final NTemplateArgs result = (NTemplateArgs)Util.demand(child_tas);
	child_tas = result;
	return result;
}

@Override
public Object getChild(final int index) {
	// Forces the child through its caching getter. An index outside 0 to 2 returns null rather
	// than throwing.
	switch (index) {
	case 0: return getChild_q();
	case 1: return getChild_n();
	case 2: return getChild_tas();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Returns the field as stored, which stays a thunk until that child's getter has run once.
	// This lets a caller pass the child on without evaluating it.
	switch (index) {
	case 0: return child_q;
	case 1: return child_n;
	case 2: return child_tas;
	default: return null;
	}
}

/**
 * No child has a decoration site: the switch has only a default, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() { return 3; }

/**
 * Plain lookups into the shared static tables, keyed by attribute indices from Init. A key with no
 * equation in this file yields null.
 */
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Rebuilds an undecorated node of the same production from the context's undecorated children.
 * They are passed lazily, so nothing is forced, and the new node takes the default null origin and
 * isUniqueInvocation false.
 */
public Node evalUndecorate(DecoratedNode context) {
	return new PtemplateTypeExprInstDecl(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
}

/**
 * Always true, so evalForward supplies every attribute that this production's tables do not
 * define.
 */
@Override
public boolean hasForward() { return true; }

// Forward to the instantiated declaration, or to an error typedef under the mangled name when instantiation fails
public Node evalForward(final DecoratedNode context) {
	// The three conditions are tested left to right with short-circuiting. A template item flagged
	// isItemError, or arguments containing an error type, choose the typedef branch without ever
	// demanding localErrors, so that typedef may carry an empty error list. Only when both checks
	// pass is null(localErrors) tested, and that test can decorate fwrd to read its errors.
	// PdecDecl receives fwrd already decorated with the inherited equations defined for that local
	// at the end of this file. On failure the mangled name is still declared, bound to an error
	// type that holds localErrors.
	return !(Boolean)((DecoratedNode)context.localAsIs(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_222_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl)).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_isItemError__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem) && !(Boolean)context.childDecorated(2).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs) && Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_224_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl)) ? new PdecDecl(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_247_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl)) : new PtypedefDecls(new PnilAttribute(), new PerrorTypeExpr(context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_224_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl)), new PconsDeclarator(new Pdeclarator(new Pname(context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_242_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl), Init.global_builtin), new PbaseTypeExpr(), new PnilAttribute(), new PnothingInitializer()), new PnilDeclarator()));
}

public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

public Lazy getLocal(final int key) { return localAttributes[key]; }

public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

public final int getNumberOfLocalAttrs() { return num_local_attrs; }

public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

/**
 * Full production name. The same string appears in the Prodleton, in the Factory's toString and in
 * reify's error messages, so a change here means changing all of them.
 */
@Override
public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl"; }

/**
 * The node's type is the host Decl nonterminal, which matches the result type that reify checks.
 */
@Override
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"); }

/**
 * Reflection descriptor for this production. It rebuilds a node from a generic AST with rewrite
 * rules (reify) or from a plain child array (constructDirect), and it reports the signature and
 * child types.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PtemplateTypeExprInstDecl> {

	@Override
	public PtemplateTypeExprInstDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checks the requested shape before building anything. resultType must unify with Decl,
		// there must be exactly three child ASTs and the annotation list must be empty; otherwise
		// a SilverError names the mismatch. For example, two child ASTs give a message ending
		// "expected 3 child(ren), but got 2." The assert only runs when Java assertions are
		// enabled.
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl AST.");
		if (childASTs.length != 3) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl expected 3 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[]{};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
		Object c_q = null, c_n, c_tas;
		// Children are reified one at a time, q then n then tas, each against its declared
		// nonterminal type. A failure is rewrapped in ChildReifyTraceException with the production
		// name, the child's name, the child count 3 and the child's index, so the trace shows
		// which child broke.
		try {
			c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
			c_n = null;
		} catch (SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl", "q", 3, 0, e);
		}
		try {
			c_n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[1]);
			c_tas = null;
		} catch (SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl", "n", 3, 1, e);
		}
		try {
			c_tas = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs"), childASTs[2]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl", "tas", 3, 2, e);
		}
		// The reified children go to the constructor with a null origin and isUniqueInvocation
		// false.
		return new PtemplateTypeExprInstDecl(c_q, c_n, c_tas);
	}

	@Override
	public PtemplateTypeExprInstDecl constructDirect(final Object[] children, final Object[] annos) {
		// Reads children by position in the order q, n, tas. annos is not read, because the
		// production declares no annotations.
		int counter = 0;
		final Object c_q = children[counter];
		counter += 1;
		final Object c_n = children[counter];
		counter += 1;
		final Object c_tas = children[counter];
		counter += 1;
		counter = 0;
		return new PtemplateTypeExprInstDecl(c_q, c_n, c_tas);
	}

	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl"; }

	public RTTIManager.Nonterminalton<NDecl> getNonterminalton() { return NDecl.nonterminalton; }

	/**
	 * Signature in source form: a Decl built from Qualifiers q, Name n and TemplateArgs tas. Keep
	 * it in step with childTypes and the Factory type.
	 */
	public String getTypeUnparse() { return "top::Decl ::= q::Qualifiers n::Name tas::TemplateArgs "; }

	public int getChildCount() { return 3; }

	public int getAnnoCount() { return 0; }

	public String[] getOccursInh() { return occurs_inh; }

	public String[] getChildTypes() { return childTypes; }

	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

}

/**
 * One shared descriptor, returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PtemplateTypeExprInstDecl> prodleton = new Prodleton();

@Override
public RTTIManager.Prodleton<PtemplateTypeExprInstDecl> getProdleton() { return prodleton; }

/**
 * Function-value form of the production, so it can be stored and applied like any other function.
 */
public static final class Factory extends NodeFactory<NDecl> {

	@Override
	public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Children are read by position 0, 1 and 2 as q, n and tas; originCtx and annotations are
		// not read.
		return new PtemplateTypeExprInstDecl(children[0], children[1], children[2]);
	}

	@Override
	public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")); }

	@Override
	public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl"; }

}

/**
 * Shared Factory instance.
 */
public static final NodeFactory<NDecl> factory = new Factory();

/**
 * Fills the static tables with this production's equations. Each Lazy receives the decorated node
 * as context when it is evaluated, so the closures hold no per-node state and one set serves every
 * instance. Until this runs, the table lookups above return null for these keys.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Prints "inst", the qualifiers, the name and the bracketed arguments, ending in
				// ";". For example, qualifiers const, name pair and arguments int and float give
				// "inst const pair<int, float>;". With no qualifiers the result is "inst pair<int,
				// float>;". Each part is a thunk, so a child's pp is computed only when that part
				// is demanded.
				return new Pcat(
						new Pcat(
							new Ptext(new StringCatter("inst ")),
							new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Pterminate puts a space after each qualifier document. The
									// last qualifier is therefore separated from the name, and an
									// empty qualifier list adds nothing.
									return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return Pterminate.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return Pspace.invoke(new OriginContext(context.getNode(), null));
												}
											}), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers));
										}
									}) }, null);
								}
							})
						),
						new Pcat(
							new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The name's own pp, placed straight after the qualifiers'
									// trailing space.
									return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name) }, null);
								}
							}),
							new Pcat(
								new Pcat(
									new Ptext(new StringCatter("<")),
									new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// PppImplode puts ", " between the argument
													// documents from tas.pps, with no separator before
													// the first or after the last. A single argument
													// prints with no comma.
													return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(new StringCatter(", ")), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
												}
											}) }, null);
										}
									})
								),
								new Ptext(new StringCatter(">;"))
							)
						)
					);
		}
	};
	// n receives this node's env unchanged. templateItem, templateLookupCheck and name are all
	// read from n once it is decorated with that env.
	childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
	};
	// Local holding n.templateItem, the template entry for the name. As a local it is computed
	// once per decorated node. localErrors, the paramNames equation for tas, fwrd and evalForward
	// all share it, reading it through localAsIs as a decorated TemplateItem.
	localAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_222_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
		}
	};
	// The first matching case wins, in this order. Lookup errors from n.templateLookupCheck come
	// first. Next is a single error if the item is not a type, then a single arity error if the
	// item is not an error item and the argument count differs. Next is a nested error wrapping
	// fwrd's errors when the arguments contain no error type; otherwise the result is nil. Later
	// cases run only when earlier ones do not apply. templateItem's flags are read only when
	// templateLookupCheck is empty, and fwrd is decorated for its errors only after the kind and
	// arity checks pass.
	localAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_224_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The first case returns n.templateLookupCheck itself when it is non-empty.
				// Otherwise an item whose isItemType is false gives a single error; for a name f
				// the message is "f is not a type".
				return (!Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name))) ? context.childDecorated(1).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name) : (!(Boolean)((DecoratedNode)context.localAsIs(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_222_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl)).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)) ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Errors are placed at the location annotation of the undecorated
								// Name term that n was decorated from; PgetTermThatWasDecorated
								// recovers that term.
								return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new StringCatter(context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name).toString() + " is not a type");
							}
						})), ConsCell.nil) : (!(Boolean)((DecoratedNode)context.localAsIs(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_222_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl)).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_isItemError__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem) && (Boolean)new Isilver_core_Eq_Integer().getMember_neq().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return ((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_222_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
										}
									}) }, null);
					}
				}) }, null)) ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											// Example: a template pair with two parameters, given
											// three arguments, yields "Wrong number of template
											// arguments for pair, expected 2 but got 3". The two
											// halves are joined with the String semigroup append.
											return new StringCatter(new StringCatter("Wrong number of template arguments for ").toString() + context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name).toString() + ", ");
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											// The expected count is recomputed here as the length
											// of templateItem.templateParams, the same value the
											// inequality above used.
											return new StringCatter(new StringCatter("expected ").toString() + ((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return ((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_222_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
																				}
																			}) }, null);
															}
														}) }, null)).toString() + new StringCatter(" but got ").toString() + ((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs) }, null)).toString());
										}
									}) }, null);
							}
						})), ConsCell.nil) : (!(Boolean)context.childDecorated(2).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs) && !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_247_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			}))) ? new ConsCell(new Pnested(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Header text of the nested error: "In instantiation ", the name,
								// then the arguments rendered at width 80 between angle brackets.
								// For example: "In instantiation pair<int, float>".
								return new StringCatter(new StringCatter("In instantiation ").toString() + context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name).toString() + new StringCatter("<").toString() + ((StringCatter)((NodeFactory)Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[] { 80, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(new StringCatter(", ")), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
							}
						}) }, null)).toString() + new StringCatter(">").toString());
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The nested list is fwrd's own errors, reported under that header
								// at n's location.
								return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_247_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
							}
						})), ConsCell.nil) : ConsCell.nil;
		}
	};
	localAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_242_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Combines n's name string with an undecorated copy of tas through
				// templateMangledName. Thunk.transformUndecorate defers both decoration and the
				// undecorate step until the value is needed. The result names the error typedef in
				// evalForward, the Name given to the template body, and the env lookup in fwrd.
				return PtemplateMangledName.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), Thunk.transformUndecorate(context.childDecoratedLazy(2)));
		}
	};
	localAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_243_2_mangledRefId__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Takes the same inputs as mangledName but goes through templateMangledRefId. Its
				// only use in this file is as the new string inside rewritten refId attributes in
				// fwrd.
				return PtemplateMangledRefId.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), Thunk.transformUndecorate(context.childDecoratedLazy(2)));
		}
	};
	childInheritedAttributes[2][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Hands tas the template's parameter list from templateItem.templateParams. The
				// arity check in localErrors compares the length of this same list with tas.count.
				return ((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_222_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		}
	};
	// Nothing is emitted when the mangled name is already defined; otherwise the template body is instantiated
	// with the argument substitutions and its refId attributes are rewritten to the mangled ref id
	localAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_247_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// lookupValue searches this node's env for mangledName. A non-empty result means
				// the name is already bound, and an empty Pdecls keeps the declaration from
				// appearing twice. Otherwise the template body goes to PrewriteWith, typed as
				// Decl, with a top-down strategy. At each node it first tries the refId rewrite
				// and, when that fails, falls back to tas.substDefs; fromJust then unwraps the
				// Maybe result.
				return (!Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PlookupValue.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_242_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl));
		}
	}))) ? new Pdecls(new PnilDecl()) : (NDecl)PrewriteWith.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"),
								new PtopDownSubs(
									new Pchoice(
										new Psequence(
											new Prequire(
												new PprodCallASTPattern(
													new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib"),
													new PconsASTPattern(
														new PprodCallASTPattern(
															new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:attribName"),
															new PconsASTPattern(
																new PprodCallASTPattern(
																	new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"),
																	new PconsASTPattern(
																		new PstringASTPattern(new StringCatter("refId")),
																		new PnilASTPattern()
																	),
																	new PnilNamedASTPattern()
																),
																new PnilASTPattern()
															),
															new PnilNamedASTPattern()
														),
														new PconsASTPattern(
															new PprodCallASTPattern(
																new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:consExpr"),
																new PconsASTPattern(
																	new PprodCallASTPattern(
																		new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral"),
																		new PconsASTPattern(
																			new PvarASTPattern(new StringCatter("s")),
																			new PnilASTPattern()
																		),
																		new PnilNamedASTPattern()
																	),
																	new PconsASTPattern(
																		new PprodCallASTPattern(
																			new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:nilExpr"),
																			new PnilASTPattern(),
																			new PnilNamedASTPattern()
																		),
																		new PnilASTPattern()
																	)
																),
																new PnilNamedASTPattern()
															),
															new PnilASTPattern()
														)
													),
													new PnilNamedASTPattern()
												),
												new PeqeqASTExpr(
													new PvarASTExpr(new StringCatter("s")),
													new PapplyASTExpr(
														new PanyASTExpr(new Thunk(new Thunk.Evaluable<NodeFactory<StringCatter>>() {
															// This outer stringAppend builds the text that the
															// require condition compares with s: a quote and a
															// fixed prefix, then n's name, then a closing quote.
															// Only a refId attribute whose single argument is a
															// string literal equal to that text passes. refId
															// attributes naming anything else fall through to
															// the substitutions.
															public NodeFactory<StringCatter> eval() {
																final Thunk<NodeFactory<StringCatter>> anyAstVal = new Thunk(new Thunk.Evaluable<NodeFactory<StringCatter>>() {
																	public NodeFactory<StringCatter> eval() {
																		// Each of these thunks is forced at once by
																		// anyAstVal.eval(). The value is the stringAppend
																		// function itself, which PapplyASTExpr then applies
																		// to its two argument expressions.
																		return PstringAppend.factory;
																	}
															});
																return anyAstVal.eval();
															}
														})),
														new PconsASTExpr(
															new PstringASTExpr(new StringCatter("\"edu:umn:cs:melt:exts:ableC:templating:")),
															new PconsASTExpr(
																new PapplyASTExpr(
																	new PanyASTExpr(new Thunk(new Thunk.Evaluable<NodeFactory<StringCatter>>() {
																		// The inner stringAppend joins n's name to the
																		// closing quote. For a template named pair, the
																		// compared text is the quoted prefix followed by
																		// pair and a quote.
																		public NodeFactory<StringCatter> eval() {
																			final Thunk<NodeFactory<StringCatter>> anyAstVal = new Thunk(new Thunk.Evaluable<NodeFactory<StringCatter>>() {
																				public NodeFactory<StringCatter> eval() {
																					return PstringAppend.factory;
																				}
																		});
																			return anyAstVal.eval();
																		}
																	})),
																	new PconsASTExpr(
																		new PapplyASTExpr(
																			new PanyASTExpr(new NodeFactory<StringCatter>() {
																				// Lambda applied to child n, which is passed lazily
																				// through the PanyASTExpr below. It reads name from
																				// the decorated Name, giving the same string that
																				// n.name supplies elsewhere in this file.
																				public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																					return (StringCatter)((DecoratedNode)Util.demandIndex(args, 0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
																				}
									
																				public final TypeRep getType() {
																					// Declares the lambda as Decorated Name -> String
																					// for the rewriting engine.
																					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"))), new BaseTypeRep("String"));
																				}
									
																				public final String toString() {
																					return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Expr.sv:305:14";
																				}
																			}),
																			new PconsASTExpr(
																				new PanyASTExpr(context.childDecoratedLazy(1)),
																				new PnilASTExpr()
																			),
																			new PnilNamedASTExpr()
																		),
																		new PconsASTExpr(
																			new PstringASTExpr(new StringCatter("\"")),
																			new PnilASTExpr()
																		)
																	),
																	new PnilNamedASTExpr()
																),
																new PnilASTExpr()
															)
														),
														new PnilNamedASTExpr()
													)
												)
											),
											new PrewriteRule(
												new PprodCallASTPattern(
													new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib"),
													new PconsASTPattern(
														new PprodCallASTPattern(
															new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:attribName"),
															new PconsASTPattern(
																new PprodCallASTPattern(
																	new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"),
																	new PconsASTPattern(
																		new PstringASTPattern(new StringCatter("refId")),
																		new PnilASTPattern()
																	),
																	new PnilNamedASTPattern()
																),
																new PnilASTPattern()
															),
															new PnilNamedASTPattern()
														),
														new PconsASTPattern(
															new PprodCallASTPattern(
																new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:consExpr"),
																new PconsASTPattern(
																	new PprodCallASTPattern(
																		new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral"),
																		new PconsASTPattern(
																			new PvarASTPattern(new StringCatter("s")),
																			new PnilASTPattern()
																		),
																		new PnilNamedASTPattern()
																	),
																	new PconsASTPattern(
																		new PprodCallASTPattern(
																			new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:nilExpr"),
																			new PnilASTPattern(),
																			new PnilNamedASTPattern()
																		),
																		new PnilASTPattern()
																	)
																),
																new PnilNamedASTPattern()
															),
															new PnilASTPattern()
														)
													),
													new PnilNamedASTPattern()
												),
												new PprodCallASTExpr(
													new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:appliedAttrib"),
													new PconsASTExpr(
														new PprodCallASTExpr(
															new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:attribName"),
															new PconsASTExpr(
																new PprodCallASTExpr(
																	new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"),
																	new PconsASTExpr(
																		new PstringASTExpr(new StringCatter("refId")),
																		new PnilASTExpr()
																	),
																	new PconsNamedASTExpr(
																		new PnamedASTExpr(
																			new StringCatter("silver:core:location"),
																			new PanyASTExpr(new Thunk(new Thunk.Evaluable<NLocation>() {
																				// The rebuilt name term carries the builtin location
																				// rather than any location taken from the matched
																				// attribute.
																				public NLocation eval() {
																					final Thunk<NLocation> anyAstVal = new Thunk(new Thunk.Evaluable<NLocation>() {
																						public NLocation eval() {
																							return (NLocation)Util.uncheckedCast(Init.global_builtin.eval());
																						}
																				});
																					return anyAstVal.eval();
																				}
																			}))
																		),
																		new PnilNamedASTExpr()
																	)
																),
																new PnilASTExpr()
															),
															new PnilNamedASTExpr()
														),
														new PconsASTExpr(
															new PprodCallASTExpr(
																new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:consExpr"),
																new PconsASTExpr(
																	new PprodCallASTExpr(
																		new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:stringLiteral"),
																		new PconsASTExpr(
																			new PapplyASTExpr(
																				new PanyASTExpr(new Thunk(new Thunk.Evaluable<NodeFactory<StringCatter>>() {
																					// The replacement literal text is a quote, then
																					// mangledRefId, then a quote, and the matched
																					// literal s is discarded. Every matched refId
																					// attribute therefore ends up with the same mangled
																					// id for this instantiation, keeping the same
																					// appliedAttrib shape as before.
																					public NodeFactory<StringCatter> eval() {
																						final Thunk<NodeFactory<StringCatter>> anyAstVal = new Thunk(new Thunk.Evaluable<NodeFactory<StringCatter>>() {
																							public NodeFactory<StringCatter> eval() {
																								return PstringAppend.factory;
																							}
																					});
																						return anyAstVal.eval();
																					}
																				})),
																				new PconsASTExpr(
																					new PstringASTExpr(new StringCatter("\"")),
																					new PconsASTExpr(
																						new PapplyASTExpr(
																							new PanyASTExpr(new Thunk(new Thunk.Evaluable<NodeFactory<StringCatter>>() {
																								public NodeFactory<StringCatter> eval() {
																									final Thunk<NodeFactory<StringCatter>> anyAstVal = new Thunk(new Thunk.Evaluable<NodeFactory<StringCatter>>() {
																										public NodeFactory<StringCatter> eval() {
																											return PstringAppend.factory;
																										}
																								});
																									return anyAstVal.eval();
																								}
																							})),
																							new PconsASTExpr(
																								new PanyASTExpr(context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_243_2_mangledRefId__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl)),
																								new PconsASTExpr(
																									new PstringASTExpr(new StringCatter("\"")),
																									new PnilASTExpr()
																								)
																							),
																							new PnilNamedASTExpr()
																						),
																						new PnilASTExpr()
																					)
																				),
																				new PnilNamedASTExpr()
																			),
																			new PnilASTExpr()
																		),
																		new PconsNamedASTExpr(
																			new PnamedASTExpr(
																				new StringCatter("silver:core:location"),
																				new PanyASTExpr(new Thunk(new Thunk.Evaluable<NLocation>() {
																					// Like the name term, the new string literal gets
																					// the builtin location.
																					public NLocation eval() {
																						final Thunk<NLocation> anyAstVal = new Thunk(new Thunk.Evaluable<NLocation>() {
																							public NLocation eval() {
																								return (NLocation)Util.uncheckedCast(Init.global_builtin.eval());
																							}
																					});
																						return anyAstVal.eval();
																					}
																				}))
																			),
																			new PnilNamedASTExpr()
																		)
																	),
																	new PconsASTExpr(
																		new PprodCallASTExpr(
																			new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:nilExpr"),
																			new PnilASTExpr(),
																			new PnilNamedASTExpr()
																		),
																		new PnilASTExpr()
																	)
																),
																new PnilNamedASTExpr()
															),
															new PnilASTExpr()
														)
													),
													new PnilNamedASTExpr()
												)
											)
										),
										context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs)
									)
								),
								new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Term to rewrite: templateItem.decl is a function from
										// Name to Decl. Here it is applied to a Name built from
										// mangledName with the builtin location, and the rewrite
										// then works on the declaration it returns.
										return ((NodeFactory)((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_222_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).invoke(new OriginContext(context.getNode(), null), new Object[] { new Pname(context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_242_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl), Init.global_builtin) }, null);
									}
								})).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
		}
	};
	// fwrd is decorated as a top-level declaration, however deeply this node itself is nested.
	localInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_247_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
		}
	};
	// The instantiated body sees this node's env, the same env the mangledName lookup in fwrd
	// used.
	localInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_247_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
	};
	// The body gets the initial control-statement context rather than the one this node inherits.
	localInheritedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_247_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
		}
	};
}

}
