/*
 * Represents one parsed template instantiation expression of the form identifier '<' template
 * arguments '>' '(' ')' as a PrimaryExpr_c tree node, and turns it into an abstract-syntax direct
 * call with an empty argument list. The six children are held as possibly unevaluated values and
 * forced on first access by the typed getters. Static tables shared by every instance hold the
 * attribute equations; initProductionAttributeDefinitions must have filled them before a node is
 * decorated. Nodes are built through the constructors, the Factory, or the nested Prodleton, which
 * can also rebuild a node from a generic AST after checking its type, child count and annotation.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr;

import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.NTemplateArguments_c;

/**
 * Node class for a single grammar production; per-node state is only the six children plus the
 * location annotation kept by the superclass, while attribute equations live in the static arrays
 * below.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0 extends NPrimaryExpr_c {
/**
 * Child slot indices follow constructor argument order: id is 0, args is 2, and the closing
 * parenthesis is 5.
 */
public static final int i_id = 0;
public static final int i__G_4 = 1;
public static final int i_args = 2;
public static final int i__G_2 = 3;
public static final int i__G_1 = 4;
public static final int i__G_0 = 5;
/**
 * Only the args slot names a nonterminal type; the other five slots are tokens and hold null here.
 */
public static final String[] childTypes = { null,null,"edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c",null,null,null };
/**
 * Count of local attributes comes from the package's Init class and sizes every per-local array
 * below, so all of them stay in step.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * Six slots, one per child, but only the args slot gets an array in the static block below; the
 * token slots stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPrimaryExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Each of the six children holds -1.
 */
public static final int[] childInhContextTypeVars = { -1,-1,-1,-1,-1,-1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	// Sized by the args nonterminal's own inherited-attribute count, so indices used for args
	// attributes must come from NTemplateArguments_c.
	childInheritedAttributes[i_args] = new common.Lazy[NTemplateArguments_c.num_inh_attrs];
}
/**
 * Each child field holds either a deferred value or the already forced object; the getters below
 * replace the former with the latter.
 */
private Object child_id;
private Object child_lessThan;
private Object child_args;
private Object child_greaterThan;
private Object child_lParen;
private Object child_rParen;
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0> prodleton;
public static final common.NodeFactory<NPrimaryExpr_c> factory;

/**
 * Full constructor; the origin argument is accepted but not stored, and the location goes to the
 * superclass as the node's annotation.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0(final silver.core.NOriginInfo _origin, final boolean isUniqueInvocation, final Object op_id, final Object op_lessThan, final Object op_args, final Object op_greaterThan, final Object op_lParen, final Object op_rParen, final Object op_location) {
	super(isUniqueInvocation, op_location);
	child_id = op_id;
	child_lessThan = op_lessThan;
	child_args = op_args;
	child_greaterThan = op_greaterThan;
	child_lParen = op_lParen;
	child_rParen = op_rParen;
}
/**
 * The remaining constructors default isUniqueInvocation to false and the origin to null before
 * delegating here.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0(final silver.core.NOriginInfo _origin, final Object op_id, final Object op_lessThan, final Object op_args, final Object op_greaterThan, final Object op_lParen, final Object op_rParen, final Object op_location) {
	this(_origin, false, op_id, op_lessThan, op_args, op_greaterThan, op_lParen, op_rParen, op_location);
}
public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0(final boolean isUniqueInvocation, final Object op_id, final Object op_lessThan, final Object op_args, final Object op_greaterThan, final Object op_lParen, final Object op_rParen, final Object op_location) {
	this(null, isUniqueInvocation, op_id, op_lessThan, op_args, op_greaterThan, op_lParen, op_rParen, op_location);
}
public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0(final Object op_id, final Object op_lessThan, final Object op_args, final Object op_greaterThan, final Object op_lParen, final Object op_rParen, final Object op_location) {
	this(null, op_id, op_lessThan, op_args, op_greaterThan, op_lParen, op_rParen, op_location);
}

/**
 * Forces the stored child and writes the result back into the field, so later calls skip the
 * demand step and return the same object.
 */
public final TTemplateIdentifier_t getChild_id() {
	final TTemplateIdentifier_t result = (TTemplateIdentifier_t)common.Util.demand(child_id);
	child_id = result;
	return result;
}
public final TLessThan_t getChild__G_4() {
	final TLessThan_t result = (TLessThan_t)common.Util.demand(child_lessThan);
	child_lessThan = result;
	return result;
}
public final NTemplateArguments_c getChild_args() {
	final NTemplateArguments_c result = (NTemplateArguments_c)common.Util.demand(child_args);
	child_args = result;
	return result;
}
public final TGreaterThan_t getChild__G_2() {
	final TGreaterThan_t result = (TGreaterThan_t)common.Util.demand(child_greaterThan);
	child_greaterThan = result;
	return result;
}
public final TLParen_t getChild__G_1() {
	final TLParen_t result = (TLParen_t)common.Util.demand(child_lParen);
	child_lParen = result;
	return result;
}
public final TRParen_t getChild__G_0() {
	final TRParen_t result = (TRParen_t)common.Util.demand(child_rParen);
	child_rParen = result;
	return result;
}

/**
 * Maps a slot index to its forced child; any index outside 0 to 5 returns null rather than
 * throwing.
 */
public Object getChild(final int index) {
	switch(index) {
	case i_id: return getChild_id();
	case i__G_4: return getChild__G_4();
	case i_args: return getChild_args();
	case i__G_2: return getChild__G_2();
	case i__G_1: return getChild__G_1();
	case i__G_0: return getChild__G_0();
	default: return null;
	}
}

/**
 * Same mapping as getChild but returns the stored value without forcing it, so a deferred child
 * stays deferred.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case i_id: return child_id;
	case i__G_4: return child_lessThan;
	case i_args: return child_args;
	case i__G_2: return child_greaterThan;
	case i__G_1: return child_lParen;
	case i__G_0: return child_rParen;
	default: return null;
	}
}

/**
 * No child has a declaration site, so every index returns null.
 */
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 6;
}

/**
 * Reads the shared static table; an entry stays null until initProductionAttributeDefinitions has
 * run, and an index past num_syn_attrs throws.
 */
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
 * Rebuilds an undecorated copy: args is taken undecorated from the decorated context, while the
 * token children and location are reused as stored.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0(child_id, child_lessThan, context.childUndecoratedLazy(i_args), child_greaterThan, child_lParen, child_rParen, anno_silver_core_location);
}

/**
 * The production defines its attributes directly and never forwards, so callers must check this
 * before calling evalForward.
 */
public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward; it always throws.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0 erroneously claimed to forward");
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
	return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0";
}

/**
 * Every instance reports the PrimaryExpr_c nonterminal type, a new BaseTypeRep on each call.
 */
public final common.TypeRep getType() {
	return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
}

/**
 * Installs the ast equation into the static synthesized table; because the table is shared, this
 * runs once for all instances rather than per node.
 */
static void initProductionAttributeDefinitions() {
	// Defines the ast attribute for PrimaryExpr_c, evaluated lazily when a decorated node asks for
	// it.
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Builds the call in four parts: a name from the identifier token's lexeme and its
			// location, the args child's own ast attribute demanded lazily, an empty expression
			// list because nothing appears between the parentheses, and the node location. For
			// input f<int>() the name gets lexeme "f" and the args subtree yields the template
			// argument ast.
			return new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDirectCallExpr(false, /* unique invocation */ new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, /* unique invocation */ ((TTemplateIdentifier_t)context.childAsIs(i_id)).lexeme, ((TTemplateIdentifier_t)context.childAsIs(i_id)).location), context.childDecoratedSynthesizedLazy(i_args, edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr(false /* unique invocation */), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Location is wrapped in a thunk so the term that was decorated is looked up only
				// when the call's location is actually needed.
				return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}})/* location */);
		}
	};
}

/**
 * Reflection support for this production: rebuilding from a generic AST, building from raw arrays,
 * and reporting its signature.
 */
public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0> {
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Only checked when Java assertions are enabled; the read of annotationASTs[0] below
		// relies on this pairing.
		assert(annotationNames.length == annotationASTs.length);
		@SuppressWarnings("unused")
		int ia_silver_core_location = 0;
		// The requested result type must unify with PrimaryExpr_c, otherwise reification stops
		// before any child is touched.
		final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0 AST.");
		}
		// Exactly six children are required; a shorter or longer array is rejected here instead of
		// failing on an index below.
		if(childASTs.length != 6) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0 expected 6 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = { "silver:core:location", };
		// Annotation names must match exactly and in order, so the only accepted array is the
		// single location name; none or extra names fail.
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		// Each child is reified against its expected type in slot order; a failure is rethrown
		// with the child's name, the total of six and its index, so the error points at the bad
		// child.
		Object o_id = null;
		try {
			o_id = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0", "id", 6, 0, e);
		}
		Object o_lessThan = null;
		try {
			o_lessThan = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0", "_G_4", 6, 1, e);
		}
		Object o_args = null;
		try {
			o_args = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"), childASTs[2]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0", "args", 6, 2, e);
		}
		Object o_greaterThan = null;
		try {
			o_greaterThan = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[3]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0", "_G_2", 6, 3, e);
		}
		Object o_lParen = null;
		try {
			o_lParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[4]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0", "_G_1", 6, 4, e);
		}
		Object o_rParen = null;
		try {
			o_rParen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[5]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0", "_G_0", 6, 5, e);
		}
		Object o_location = null;
		try {
			// The location annotation is reified separately, and its failure is reported with the
			// annotation name instead of a child index.
			o_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0", "silver:core:location", e);
		}
		// Passes the reified values to the constructor that sets no origin and marks the node as
		// not a unique invocation.
		final Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0 result = new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0(o_id, o_lessThan, o_args, o_greaterThan, o_lParen, o_rParen, o_location);
		return result;
	}
	/**
	 * Reads six children in slot order, then resets the counter to read the single annotation;
	 * there is no length check, so short arrays throw ArrayIndexOutOfBoundsException.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object o_id = children[counter];
		counter++;
		final Object o_lessThan = children[counter];
		counter++;
		final Object o_args = children[counter];
		counter++;
		final Object o_greaterThan = children[counter];
		counter++;
		final Object o_lParen = children[counter];
		counter++;
		final Object o_rParen = children[counter];
		counter++;
		counter = 0;
		final Object o_location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0(o_id, o_lessThan, o_args, o_greaterThan, o_lParen, o_rParen, o_location);
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0";
	}
	public common.RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
		return NPrimaryExpr_c.nonterminalton;
	}
	public String getTypeUnparse() {
		// Human-readable signature: the string names the identifier and argument children, while
		// the other four children appear only as their token text.
		return " => top::PrimaryExpr_c ::= id::TemplateIdentifier_t '<' args::TemplateArguments_c '>' '(' ')' ";
	}
	public int getChildCount() {
		return 6;
	}
	public int getAnnoCount() {
		return 1;
	}
	/**
	 * Returns the inherited-attribute name list from the nonterminal superclass, shared by every
	 * production of PrimaryExpr_c.
	 */
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildTypes() {
		return childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
};

/**
 * Returns the single Prodleton created in the static block below, shared by every instance.
 */
public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0> getProdleton() {
	return prodleton;
}
static { prodleton = new Prodleton(); }

/**
 * Builds nodes from arrays in the same slot order as the constructor, with the location read from
 * annotations[0].
 */
public final static class Factory extends common.NodeFactory<NPrimaryExpr_c> {
	public final NPrimaryExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
	}
	/**
	 * Describes the constructor as a curried function type: a six-argument function carrying the
	 * location annotation is applied in turn to each child type and the Location type, and yields
	 * PrimaryExpr_c.
	 */
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] { "location", }),new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t")),new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")),new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c")),new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")),new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")),new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),new common.BaseTypeRep("silver:core:Location")),new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
	}
	public final String toString() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_27_0";
	}
}
static { factory = new Factory(); }

}
