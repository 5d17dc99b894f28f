/*
 * Defines one node kind for a parenthesised cast: a left-paren token, a type name, a right-paren
 * token and an operand expression, all under the CastExpr_c node type. Children are stored as
 * possibly lazy objects and are demanded on first typed access. Static tables shared by every node
 * of this kind hold the attribute slots, and initProductionAttributeDefinitions fills them. The
 * only rule defined builds an explicit-cast abstract node from the ast attributes of the type name
 * and the operand. The nested Prodleton rebuilds nodes from generic ASTs after checking type,
 * arity and annotations, and Factory builds nodes from positional arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.Lazy;

import edu.alvetec.cs.melt.ableC.concretesyntax.NCastExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0 extends NCastExpr_c {

/**
 * Child positions, in the same order used by getChild, getChildLazy and the constructors; i_tn and
 * i_e are the positions passed to childDecoratedSynthesizedLazy below.
 */
public static final int i__G_3 = 0;
public static final int i_tn = 1;
public static final int i__G_1 = 2;
public static final int i_e = 3;

/**
 * Type names per child position; the two token positions, 0 and 2, hold null, so only positions 1
 * and 3 are nonterminals.
 */
public static final String[] childTypes = { null
	, "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"
	, null
	, "edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"
	};
/**
 * Every local-attribute table is sized by this count from Init, so keys passed to getLocal,
 * getLocalDecSite, getLocalIsForward and getNameOfLocalAttr must lie below it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0;
public static final String[] occurs_local = new String [num_local_attrs];
/**
 * Indexed by the host type's synthesized attribute numbers; slots stay null until
 * initProductionAttributeDefinitions fills them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy [NCastExpr_c.num_syn_attrs];
/**
 * One row per child position; the static block gives arrays only to rows 1 and 3, so
 * getChildInheritedAttributes(0) or (2) returns null for the token children.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy [4][];
public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NCastExpr_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean [num_local_attrs];
/**
 * -1 for each of the four children.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int [num_local_attrs];
static {
	childInheritedAttributes[1] = new Lazy[NTypeName_c.num_inh_attrs];
	childInheritedAttributes[3] = new Lazy[NCastExpr_c.num_inh_attrs];
}


/**
 * A child field may first hold an unevaluated value; the matching typed getter overwrites it with
 * the demanded result.
 */
private Object child_lparen;
private Object child_tn;
private Object child_rparen;
private Object child_e;


/**
 * A single instance for reification and type information about this node kind; getProdleton
 * returns this same object for every node.
 */
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0> prodleton =
	new Prodleton();
public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0> getProdleton() {
	return prodleton;
}

/**
 * Builds nodes from positional child and annotation arrays; see the nested Factory class.
 */
public static final common.NodeFactory<NCastExpr_c> factory =
	new Factory();

// Constructor
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lparen, final Object c_tn, final Object c_rparen, final Object c_e, final Object a_silver_core_location)
	{
	// Only isUniqueInvocation and the location annotation go to the superclass; the four children
	// are kept in this class's own fields.
	super( isUniqueInvocation, a_silver_core_location);
	this.child_lparen = c_lparen;
	this.child_tn = c_tn;
	this.child_rparen = c_rparen;
	this.child_e = c_e;
}

// Delegated constructors
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0(final NOriginInfo origin, final Object c_lparen, final Object c_tn, final Object c_rparen, final Object c_e, final Object a_silver_core_location)
{
	this(origin, false, c_lparen, c_tn, c_rparen, c_e, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0(final boolean isUniqueInvocation, final Object c_lparen, final Object c_tn, final Object c_rparen, final Object c_e, final Object a_silver_core_location)
{
	this(null, isUniqueInvocation, c_lparen, c_tn, c_rparen, c_e, a_silver_core_location);
}
/**
 * The shortest form passes a null origin to the next constructor, which then supplies false for
 * isUniqueInvocation.
 */
public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0(final Object c_lparen, final Object c_tn, final Object c_rparen, final Object c_e, final Object a_silver_core_location)
{
	this(null, c_lparen, c_tn, c_rparen, c_e, a_silver_core_location);
}

@SuppressWarnings("unchecked")
public final THostLParen_t getChild__G_3() {
	// demand turns the stored child into its value; writing the result back means a later
	// getChildLazy(0) returns the demanded token instead of the object first stored.
	final THostLParen_t result = (THostLParen_t) (Object)common.Util.<THostLParen_t>demand(this.child_lparen);
	this.child_lparen = result;
	return result;
}

@SuppressWarnings("unchecked")
public final NTypeName_c getChild_tn() {
	final NTypeName_c result = (NTypeName_c) (Object)common.Util.<NTypeName_c>demand(this.child_tn);
	this.child_tn = result;
	return result;
}

@SuppressWarnings("unchecked")
public final TRParen_t getChild__G_1() {
	final TRParen_t result = (TRParen_t) (Object)common.Util.<TRParen_t>demand(this.child_rparen);
	this.child_rparen = result;
	return result;
}

@SuppressWarnings("unchecked")
public final NCastExpr_c getChild_e() {
	final NCastExpr_c result = (NCastExpr_c) (Object)common.Util.<NCastExpr_c>demand(this.child_e);
	this.child_e = result;
	return result;
}

@Override()
public Object getChild(int index) {
	// Indexes 0 to 3 follow the child order; any other index yields null rather than throwing.
	switch (index) {
	case 0: return this.getChild__G_3();
	case 1: return this.getChild_tn();
	case 2: return this.getChild__G_1();
	case 3: return this.getChild_e();
	default: return null;
	}
}

@Override()
public Object getChildLazy(int index) {
	// Returns the stored objects without demanding them, so the result depends on whether a typed
	// getter has already run.
	switch (index) {
	case 0: return this.child_lparen;
	case 1: return this.child_tn;
	case 2: return this.child_rparen;
	case 3: return this.child_e;
	default: return null;
	}
}

@Override()
public common.Lazy getChildDecSite(int index) {
	// No child has a declaration site here, so every index gives null.
	switch (index) {
	default: return null;
	}
}

@Override()
public final int getNumberOfChildren() {
	return 4;
}

@Override()
public common.Lazy getSynthesized(final int index) {
	// The index is a synthesized attribute number of CastExpr_c; a slot that was never set returns
	// null.
	return synthesizedAttributes[index];
}

@Override()
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override()
public common.Lazy[] getChildInheritedAttributes(int key) {
	return childInheritedAttributes[key];
}

@Override()
public common.Node evalUndecorate(final common.DecoratedNode context) {
	// The undecorated copy reuses both tokens as stored, takes the type name and operand from the
	// context's undecorated children at positions 1 and 3, and gets a null origin and false for
	// isUniqueInvocation through the five-argument constructor.
	return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0(
		this.child_lparen, context.childUndecoratedLazy(1), this.child_rparen, context.childUndecoratedLazy(3), this.anno_silver_core_location);
}

@Override()
public boolean hasForward() {
	// This node kind never forwards, so evalForward is reached only by a caller that ignores this
	// answer, and it throws.
	return false;
}

@Override()
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0 erroneously claimed to forward");
}

@Override()
public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
}

@Override()
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

@Override()
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}

@Override()
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

@Override()
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override()
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override()
public String getName() {
	return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0";
}

@Override()
public final common.TypeRep getType() {
	return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c");
}

/**
 * getSynthesized returns null for the ast slot until this method has run.
 */
static void initProductionAttributeDefinitions() {
	// The ast of this node is an explicit-cast node built from false, the lazily taken ast of
	// child tn, the lazily taken ast of child e, and a thunk that supplies the location.
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c] = new common.Lazy() {
		@Override()
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexplicitCastExpr( false, 
		context.childDecoratedSynthesizedLazy(i_tn, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c)
		, 
		context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c)
		, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				@Override()
				public final Object eval() {
					// The location is computed only when the thunk is forced, by reading the
					// location annotation of the term that context decorates; the cast throws
					// ClassCastException if that annotation is not an Alocation.
					return (Object) ((silver.core.Alocation) (Object) common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), 
		context
		))).getAnno_silver_core_location();
				}}));
		}
	};
}

public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0> {
	@Override()
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when Java assertions are enabled; otherwise a length mismatch shows up only
		// when annotationASTs[0] is read.
		assert annotationNames.length == annotationASTs.length;
		int ia_silver_core_location = 0;
		//Check result type
		final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c");
		// The requested result type must unify with CastExpr_c, so reifying into an unrelated type
		// stops here before any child is touched.
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0 AST.");
		}
		// Check child count
		if (childASTs.length != 4) {
			// Example: an AST with three children produces the message "expected 4 child(ren), but
			// got 3."
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0 expected " + 4 + " child(ren), but got " + childASTs.length + ".");
		}
		// Check annotations
		final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
		// Arrays.equals accepts only exactly one name, silver:core:location; an empty array or an
		// extra annotation fails here, and both name lists are rendered into the message.
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		// Reify children
		Object c_lparen;
		Object c_tn;
		Object c_rparen;
		Object c_e;
		try {
			c_lparen = null;
			// Each child is reified against its expected type in order 0 to 3; a failure is
			// rethrown with the child's name, the count 4 and its index, so the trace points at
			// the failing position.
			c_lparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0", "_G_3", 4, 0, e);
		}
		try {
			c_tn = null;
			c_tn = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0", "tn", 4, 1, e);
		}
		try {
			c_rparen = null;
			c_rparen = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0", "_G_1", 4, 2, e);
		}
		try {
			c_e = null;
			c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"), childASTs[3]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0", "e", 4, 3, e);
		}
		// Reify annotations
		Object a_silver_core_location;
		try {
			a_silver_core_location = null;
			// annotationASTs[0] pairs with the single annotation name checked above.
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0", "silver:core:location", e);
		}
		// Invoke the production to recreate the node
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0(c_lparen, c_tn, c_rparen, c_e, a_silver_core_location);
	}
	@Override()
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0 constructDirect(final Object[] children, final Object[] annos) {
		// Children are read by position from 0 to 3, then the counter restarts at 0 for the
		// annotations; arrays holding fewer than four children or no annotation throw
		// ArrayIndexOutOfBoundsException.
		int counter = 0;
		final Object c_lparen = children[counter];
		counter++;
		final Object c_tn = children[counter];
		counter++;
		final Object c_rparen = children[counter];
		counter++;
		final Object c_e = children[counter];
		counter++;
		counter = 0;
		final Object a_silver_core_location = annos[counter];
		counter++;
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0(c_lparen, c_tn, c_rparen, c_e, a_silver_core_location);
	}
	@Override()
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0";
	}
	@Override()
	public common.RTTIManager.Nonterminalton<NCastExpr_c> getNonterminalton() {
		// Links back to the CastExpr_c node type that this production builds.
		return NCastExpr_c.nonterminalton;
	}
	@Override()
	public String getTypeUnparse() {
		// Readable signature of the production: a parenthesised type name followed by an operand,
		// producing CastExpr_c.
		return " => top::CastExpr_c ::= '(' tn::TypeName_c ')' e::CastExpr_c ";
	}
	@Override()
	public int getChildCount() {
		// Must agree with getNumberOfChildren and with the child-count check in reify.
		return 4;
	}
	@Override()
	public int getAnnoCount() {
		// Matches the single location annotation read by reify, constructDirect and
		// Factory.invoke.
		return 1;
	}
	@Override()
	public String[] getOccursInh() {
		return occurs_inh;
	}
	@Override()
	public String[] getChildTypes() {
		return childTypes;
	}
	@Override()
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

public static final class Factory extends common.NodeFactory<NCastExpr_c> {
	@Override()
	public final NCastExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Same positional layout as constructDirect: children 0 to 3, then annotation 0 as the
		// location.
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0(children[0], children[1], children[2], children[3], annotations[0]);
	}
	@Override()
	public final common.AppTypeRep getType() {
		// Curried type built from the inside out: a four-argument function with a named location
		// annotation, applied to the four child types, then to the Location type, and finally to
		// the CastExpr_c result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"));
	}
	@Override()
	public final String toString() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0";
	}
}}
