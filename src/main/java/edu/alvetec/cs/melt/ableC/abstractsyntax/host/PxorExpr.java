/*
 * Defines the xor-expression node of the C abstract syntax, a node holding two expression children
 * (lhs, rhs) and a location annotation, together with the attribute equations that decorate it.
 * Nodes are built by the constructors, by the Factory, or by the Prodleton, whose reify rebuilds a
 * node from an AST value after checking its type, its child count and its annotation names.
 * Children are stored possibly unevaluated and are forced and cached on first access through
 * getChild. Every equation lives in static Lazy tables indexed by attribute numbers from Init.
 * initProductionAttributeDefinitions fills those tables, and it must run before decoration because
 * the getters read the tables directly. The equations pass environment and context down,
 * concatenate the children's collections, print the expression as (lhs ^ rhs) and fold constant
 * operands bitwise.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

@SuppressWarnings("unused")

public final class PxorExpr extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr {

/**
 * Child slot indices. The equations pass i_lhs and i_rhs to childDecoratedSynthesizedLazy, so they
 * must match the constructor argument order and the cases in getChild.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
/**
 * Declared nonterminal of each child, in slot order, returned by the Prodleton's getChildTypes.
 */
public static final String[] childTypes = {
	"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
	"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

/**
 * Number of local attributes, taken from Init. It sizes every per-local table below, so
 * occurs_local, localAttributes, localDecSites, localInheritedAttributes, localIsForward and
 * localInhContextTypeVars all share one index space.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_xorExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Synthesized-attribute equations, indexed by the attribute numbers in Init. num_syn_attrs and
 * num_inh_attrs are inherited through NExpr's hierarchy, and a slot this production gives no
 * equation for stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Per-child inherited equations: the outer index is the child slot (0 lhs, 1 rhs) and the inner
 * index is an inherited-attribute number. The inner arrays are allocated in the static block
 * below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Inherited equations for a forward. This production never forwards (hasForward is false), and
 * initProductionAttributeDefinitions writes no entry here.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
/**
 * One flag per local telling whether that local is the forward, read by getLocalIsForward.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = { -1, -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// The inner arrays must exist before initProductionAttributeDefinitions stores the
	// controlStmtContext and env equations into childInheritedAttributes[0] and [1]. Without them
	// those stores would throw NullPointerException.
	childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[num_inh_attrs];

}
/**
 * Each child field holds either a ready node or a lazy value. getChild_lhs and getChild_rhs force
 * it and write the forced node back.
 */
private Object child_lhs;
private Object child_rhs;

/**
 * Single shared Prodleton instance, handed out by getProdleton for reflective construction.
 */
public static final RTTIManager.Prodleton<PxorExpr> prodleton = new Prodleton();

/**
 * Runtime descriptor of the production. It rebuilds nodes from AST values (reify) or from plain
 * argument arrays (constructDirect), and it reports the production's name, signature and table
 * shapes.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PxorExpr> {

	/**
	 * Rebuilds an xorExpr from its AST form. It first checks that resultType unifies with Expr,
	 * that exactly two child ASTs are given and that the annotation names are exactly the one
	 * location name. It then reifies lhs, rhs and finally the location annotation. Any
	 * SilverException from a child is wrapped with the production name, the child's name, the
	 * child count and the child's index, so a failure deep in a tree can be traced to its path.
	 */
	@Override
	public PxorExpr reify(NAST origAST, common.ConsCell rules,
			common.TypeRep resultType, NAST[] childASTs,
			String[] annotationNames, NAST[] annotationASTs) {
		// Names and ASTs are paired by index, so their lengths must agree. This check runs only
		// when Java assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		Object a_silver_core_location = null;

		// Verify the type of the production
		TypeRep givenType = (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		// Fails when the caller expects a type that does not unify with Expr, for example when
		// reifying this AST where a different nonterminal is wanted.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:xorExpr AST.");
		}
		// The production has exactly two children. Any other count is rejected before any child is
		// reified.
		if (childASTs.length != 2) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:xorExpr expected 2 child(ren), but got " + childASTs.length + ".");
		}

		// Verify annotations are correct
		String[] expectedAnnotationNames = {
			"silver:core:location"
		};
		// Arrays.equals compares element by element, so a missing annotation, an extra annotation
		// or a different name all land in the error below.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:xorExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		// Reify the children
		Object child1 = null;
		Object child2;
		try {
			// lhs is reified as an Expr with the caller's rules. The arguments 2 and 0 in the
			// trace exception below mark it as child 0 of 2.
			child1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			child2 = null;
		} catch (SilverException s) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:xorExpr", "lhs", 2, 0, s); }
		try {
			// rhs is reified the same way and is reported as child 1 of 2 if it fails.
			child2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			a_silver_core_location = null;
		} catch (SilverException s) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:xorExpr", "rhs", 2, 1, s); }

		// Reify the annotations
		try {
			// Only one annotation is expected, so annotationASTs[0] is the location, and it is
			// reified against silver:core:Location.
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (SilverException s) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:xorExpr", "silver:core:location", s); }

		// The three-argument constructor leaves origin null and isUniqueInvocation false.
		return new PxorExpr(child1, child2, a_silver_core_location);
	}

	/**
	 * Builds a node from positional arrays without any checking: children[0] is lhs, children[1]
	 * is rhs and annos[0] is the location. counter restarts at 0 because the two arrays are
	 * indexed independently. Arrays shorter than these counts throw
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public PxorExpr constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		Object child1 = children[counter];
		counter++;
		Object child2 = children[counter];
		counter++;

		counter = 0;
		Object a_silver_core_location = annos[counter];
		counter++;

		return new PxorExpr(child1, child2, a_silver_core_location);
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:xorExpr";
	}

	/**
	 * Links the production to the Expr nonterminal's shared descriptor.
	 */
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "top::Expr ::= lhs::Expr rhs::Expr ";
	}
	/**
	 * Must agree with the length of childTypes and with the two children that reify demands.
	 */
	@Override
	public final int getChildCount() {
		return 2;
	}
	/**
	 * Matches the single location annotation that reify and constructDirect read.
	 */
	@Override
	public final int getAnnoCount() {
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
	
	/**
	 * Returns the same static per-child table that the nodes use, so reflective callers see the
	 * equations installed by initProductionAttributeDefinitions.
	 */
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

public RTTIManager.Prodleton<PxorExpr> getProdleton() {
	return prodleton;
}

/**
 * Every other constructor ends here. Only isUniqueInvocation and the location are passed to NExpr,
 * and the children are kept exactly as given, possibly unevaluated.
 */
public PxorExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_lhs, Object c_rhs, Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);
	this.child_lhs = c_lhs;
	this.child_rhs = c_rhs;
}
/**
 * Convenience overloads: a missing origin defaults to null and a missing isUniqueInvocation
 * defaults to false.
 */
public PxorExpr(final NOriginInfo origin, Object c_lhs, Object c_rhs, Object a_silver_core_location) { this(origin, false, c_lhs, c_rhs, a_silver_core_location); }
public PxorExpr(final boolean isUniqueInvocation, Object c_lhs, Object c_rhs, Object a_silver_core_location) { this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location); }
public PxorExpr(Object c_lhs, Object c_rhs, Object a_silver_core_location) { this(null, c_lhs, c_rhs, a_silver_core_location); }

/**
 * Forces the stored lhs through Util.demand, casts it to NExpr and overwrites the field, so later
 * calls skip the forcing. A child value of another type fails here with ClassCastException.
 */
public final NExpr getChild_lhs() {
	NExpr undecorated = (NExpr)Util.demand(child_lhs);
	child_lhs = undecorated;
	return undecorated;
}
/**
 * Same force-and-cache step for rhs.
 */
public final NExpr getChild_rhs() {
	NExpr undecorated = (NExpr)Util.demand(child_rhs);
	child_rhs = undecorated;
	return undecorated;
}

/**
 * Forced access by slot: 0 gives lhs and 1 gives rhs. Any other index returns null rather than
 * throwing.
 */
@Override
public Object getChild(int index) {
	switch (index) {
	case 0: return getChild_lhs();
	case 1: return getChild_rhs();
	default: return null;
	}
}
/**
 * Uses the same slots as getChild but returns the stored value without forcing it. The result may
 * be an unevaluated value or, once getChild has run, the cached node.
 */
@Override
public Object getChildLazy(int index) {
	switch (index) {
	case 0: return this.child_lhs;
	case 1: return this.child_rhs;
	default: return null;
	}
}

/**
 * Neither child has a decoration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(int index) {
	switch (index) {
	}
	return null;
}
@Override
public final int getNumberOfChildren() { return 2; }

/**
 * index is an attribute number from Init. A null result means this production gives no equation
 * for that attribute.
 */
@Override
public Lazy getSynthesized(int index) {
	return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(int key) {
	return localInheritedAttributes[key];
}

/**
 * key is a child slot, 0 or 1. Any other key throws ArrayIndexOutOfBoundsException because the
 * outer array has length 2.
 */
@Override
public Lazy[] getChildInheritedAttributes(int key) {
	return childInheritedAttributes[key];
}

/**
 * Rebuilds an undecorated copy from the decorated node. The children come from
 * thiz.childUndecoratedLazy and so stay lazy, while the location annotation is reused from this
 * node.
 */
@Override
public Node evalUndecorate(DecoratedNode thiz) {
	return new PxorExpr(thiz.childUndecoratedLazy(0), thiz.childUndecoratedLazy(1), this.anno_silver_core_location);
}
/**
 * Every attribute is defined directly, so there is no forward. Because hasForward is false,
 * calling evalForward reports an internal error.
 */
@Override
public boolean hasForward() { return false; }
@Override
public Node evalForward(DecoratedNode thiz) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:xorExpr erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

/**
 * key is a local index below num_local_attrs. Larger keys throw ArrayIndexOutOfBoundsException.
 */
@Override
public boolean getLocalIsForward(int key) {
	return localIsForward[key];
}

@Override
public Lazy getLocal(int key) {
	return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(int key) {
	return localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
@Override
public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

@Override
public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:xorExpr"; }
/**
 * Every instance has type Expr, the same type that reify unifies the requested result against.
 */
@Override
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}

/**
 * Installs every equation of this production into the static tables. Plain attributes are assigned
 * outright. For a collection attribute, a holder is created only when the slot is still null, and
 * then this production's base value is set on it, so a holder already in the slot is kept rather
 * than replaced.
 */
static void initProductionAttributeDefinitions() {

// host equation: builds a new xor node from the host values of both children, left lazy, so the
// host form is assembled operand by operand.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Boolean.FALSE unboxes to isUniqueInvocation=false and so selects the four-argument
		// boolean constructor.
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PxorExpr(
			Boolean.FALSE,
			context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
			context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
			new Thunk(
				new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// getTermThatWasDecorated yields the undecorated term behind context. Its
						// location annotation is copied, so the rebuilt node keeps the same
						// position.
						return (((Alocation)(Util.<Alocation>uncheckedCast((silver.core.PgetTermThatWasDecorated.invoke( new OriginContext(context.getNode(), null), context))))).getAnno_silver_core_location());
					}
				}
			));
	}
	};

// errors is a collection attribute. Its CAerrors holder is created only if the slot is empty, and
// then this production's base value is attached.
if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Base value: lhs.errors appended with rhs.errors through the List Semigroup. For example,
		// [e1] and [e2, e3] give [e1, e2, e3], and two empty lists give an empty list.
		return Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1( new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
			context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
			context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
	}
	});

// Same pattern for globalDecls: the lhs declarations come before the rhs declarations in the
// combined list.
if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAglobalDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1( new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
			context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
			context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
	}
	});

// Same pattern for functionDecls, again with lhs first and rhs second.
if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfunctionDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1( new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
			context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
			context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
	}
	});

// defs concatenates lhs then rhs in the same way. The rhs environment and the freeVariables
// equation below also read lhs.defs on its own.
if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1( new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
			context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
			context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
	}
	});

// controlStmtContext is passed unchanged from this node to lhs.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	};

// The same unchanged copy of controlStmtContext is given to rhs.
childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	};

// Prints parens(ppConcat([lhs.pp, space, "^", space, rhs.pp])). Children printing a and b give (a
// ^ b). Parentheses are added every time, so a nested xor prints fully bracketed, for example ((a
// ^ b) ^ c).
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// The Thunk defers building the concatenated document until the parens wrapper demands it.
		return (silver.langutil.pp.Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(
			new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return (silver.langutil.pp.PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(
						context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						new ConsCell(
							new Thunk(
								new Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return (silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null)));
									}
								}
							),
							new ConsCell(
								new silver.langutil.pp.Ptext(false, new StringCatter("^")),
								new ConsCell(
									new Thunk(
										new Thunk.Evaluable() {
											@Override
											public final Object eval() {
												return (silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null)));
											}
										}
									),
									new ConsCell(
										context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										ConsCell.nil
									)
								)
							)
						)
					)));
				}
			}
		)));
	}
	};

// freeVariables is lhs.freeVariables followed by the result of removeDefsFromNames applied to
// lhs.defs and rhs.freeVariables.
if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1( new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
			context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
			new Thunk(
				new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// The same lhs.defs that extend the rhs environment are passed here, which
						// keeps the rhs free-name computation in step with what rhs can see.
						return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
					}
				}
			)}, null);
	}
	});

// result type follows the usual arithmetic conversions of both operand types
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
	// Both operand types are passed as lazy values, so they are computed only when this node's
	// typerep is demanded.
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.PusualArithmeticConversionsOnTypes.invoke(new OriginContext(context.getNode(), null),
			context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
			context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
	}
	};

// lhs receives this node's env unchanged.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	};

// rhs sees the lhs environment extended with the lhs definitions
childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
	// The base environment is read back from the decorated lhs child rather than from context, so
	// a change to the lhs env equation above also changes what rhs starts from.
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return (edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(
			new Thunk.Evaluable() {
				@Override
				public final Object eval() {
					return (context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
				}
			})));
	}
	};

// The xor result is never an lvalue, so this is false whatever the operands are.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return Boolean.valueOf(false);
	}
	};

// constant value: both operands' constants as bit lists, xor-ed pairwise (padded with false), converted back
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
	// Three helpers share the shape (m, f) -> bind(m, x -> pure(f(x))): one maps fromBits over the
	// combined bits, and two map toBits over each operand's constant. A five-argument helper binds
	// both bit lists and calls zipWithPad(xor, false, lhsBits, rhsBits). Maybe's bind stops at
	// nothing, so a non-constant operand on either side makes the whole result nothing.
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Outer helper, applied at its invoke to (the combined-bits Maybe, fromBits).
		// lambdaArgs1[0] is the Maybe and lambdaArgs1[1] is the function.
		return (Util.<NodeFactory<?>>uncheckedCast(new NodeFactory<silver.core.NMaybe>() {
			@Override
			public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs1, final Object[] namedNotation) {
				// bind forces lambdaArgs1[0]. If it is nothing, the inner lambda never runs and
				// fromBits is never applied.
				return (silver.core.NMaybe)(Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind()))).invoke(originCtx, new Object[] {
					new Thunk(
						new Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return (Util.demandIndex(lambdaArgs1, 0));
							}
						}
					),
					Util.<NodeFactory<?>>uncheckedCast(new NodeFactory<silver.core.NMaybe>() {
						@Override
						public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs2, final Object[] namedNotation) {
							// pure wraps fromBits(bits) back into a Maybe, so a present bit list
							// always gives a present integer.
							return (silver.core.NMaybe)(Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure()))).invoke(originCtx, new Object[] {
								new Thunk(
									new Thunk.Evaluable() {
										@Override
										public final Object eval() {
											// lambdaArgs2[0] is the bit list unwrapped by bind.
											return (Util.<NodeFactory<?>>uncheckedCast((Util.demandIndex(lambdaArgs1, 1)))).invoke(originCtx, new Object[] {
												new Thunk(
													new Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return (Util.demandIndex(lambdaArgs2, 0));
														}
													}
												)}, null);
										}
									}
								)}, null);
						}


						@Override
						public final common.TypeRep getType() {
							// Declared type of the inner lambda: [Boolean] -> Maybe<Integer>.
							return ((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("Boolean")))))), (new AppTypeRep((new BaseTypeRep("silver:core:Maybe")), (new BaseTypeRep("Integer")))))));
						}

						// Label returned when this lambda value is printed.
						@Override
						public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:273:29"; }
					})}, null);
			}

			// Declared type (Maybe<[Boolean]>, [Boolean] -> Integer) -> Maybe<Integer>, matching
			// the two arguments supplied at the invoke below.
			@Override
			public final common.TypeRep getType() { return ((new AppTypeRep((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(2, new String[] {})), (new AppTypeRep((new BaseTypeRep("silver:core:Maybe")), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("Boolean")))))))), (new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("Boolean")))))), (new BaseTypeRep("Integer")))))), (new AppTypeRep((new BaseTypeRep("silver:core:Maybe")), (new BaseTypeRep("Integer")))))));
			}

			@Override
			public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:273:29"; }
		})).invoke(new OriginContext(context.getNode(), null),
			new Object[] {
			new Thunk(
				new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						// Five-argument helper. By index, lambdaArgs3 holds 0 the per-bit
						// function, 1 the pad value false, 2 the lhs bits, 3 the rhs bits and 4
						// zipWithPad, matching the argument array passed at its invoke further
						// down.
						return (Util.<NodeFactory<?>>uncheckedCast(new NodeFactory<silver.core.NMaybe>() {
							@Override
							public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs3, final Object[] namedNotation) {
								// The first bind unwraps the lhs bits at index 2. If they are
								// nothing, the result is nothing and the rhs bits at index 3 are
								// never forced.
								return (silver.core.NMaybe)(Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind()))).invoke(originCtx, new Object[] {
									new Thunk(
										new Thunk.Evaluable() {
											@Override
											public final Object eval() {
												return (Util.demandIndex(lambdaArgs3, 2));
											}
										}
									),
									Util.<NodeFactory<?>>uncheckedCast(new NodeFactory<silver.core.NMaybe>() {
										@Override
										public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs4, final Object[] namedNotation) {
											// The second bind unwraps the rhs bits at index 3,
											// nested so that both lists are in scope for the zip.
											return (silver.core.NMaybe)(Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind()))).invoke(originCtx, new Object[] {
												new Thunk(
													new Thunk.Evaluable() {
														@Override
														public final Object eval() {
															return (Util.demandIndex(lambdaArgs3, 3));
														}
													}
												),
												Util.<NodeFactory<?>>uncheckedCast(new NodeFactory<silver.core.NMaybe>() {
													@Override
													public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs5, final Object[] namedNotation) {
														return (silver.core.NMaybe)(Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure()))).invoke(originCtx, new Object[] {
															new Thunk(
																new Thunk.Evaluable() {
																	@Override
																	public final Object eval() {
																		// Calls zipWithPad(fn, pad, lhsBits, rhsBits), where
																		// lambdaArgs4[0] and lambdaArgs5[0] are the
																		// unwrapped lhs and rhs lists.
																		return (Util.<NodeFactory<?>>uncheckedCast((Util.demandIndex(lambdaArgs3, 4)))).invoke(originCtx, new Object[] {
																			new Thunk(
																				new Thunk.Evaluable() {
																					@Override
																					public final Object eval() {
																						return (Util.demandIndex(lambdaArgs3, 0));
																					}
																				}
																			),
																			new Thunk(
																				new Thunk.Evaluable() {
																					@Override
																					public final Object eval() {
																						return (Util.demandIndex(lambdaArgs3, 1));
																					}
																				}
																			),
																			new Thunk(
																				new Thunk.Evaluable() {
																					@Override
																					public final Object eval() {
																						return (Util.demandIndex(lambdaArgs4, 0));
																					}
																				}
																			),
																			new Thunk(
																				new Thunk.Evaluable() {
																					@Override
																					public final Object eval() {
																						return (Util.demandIndex(lambdaArgs5, 0));
																					}
																				}
																			)}, null);
																	}
																}
															)}, null);
													}


													@Override
													public final common.TypeRep getType() {
														// Declared type of the innermost lambda: [Boolean]
														// -> Maybe<[Boolean]>.
														return ((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("Boolean")))))), (new AppTypeRep((new BaseTypeRep("silver:core:Maybe")), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("Boolean")))))))));
													}

													@Override
													public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:274:6"; }
												})}, null);
										}


										@Override
										public final common.TypeRep getType() {
											// The middle lambda has the same declared type,
											// [Boolean] -> Maybe<[Boolean]>.
											return ((new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("Boolean")))))), (new AppTypeRep((new BaseTypeRep("silver:core:Maybe")), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("Boolean")))))))));
										}

										@Override
										public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:274:6"; }
									})}, null);
							}


							@Override
							public final common.TypeRep getType() {
								// Declared type of the five-argument helper: a (Boolean, Boolean)
								// -> Boolean function, a Boolean pad, two Maybe<[Boolean]> values
								// and a four-argument zip function, returning Maybe<[Boolean]>.
								return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}),
										new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))),
										new BaseTypeRep("Boolean")),
										new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))),
										new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))),
										new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}),
										new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))),
										new BaseTypeRep("Boolean")),
										new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))),
										new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))),
										new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))),
										new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
							}

							@Override
							public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:274:6"; }
						})).invoke(new OriginContext(context.getNode(), null),
							new Object[] {
							Util.<NodeFactory<?>>uncheckedCast(new NodeFactory<Boolean>() {
								// Per-bit function at lambdaArgs3[0]: it returns true exactly when
								// the two bits differ.
								@Override
								public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs6, final Object[] namedNotation) {
									// Truth table: (t,f) gives t, (f,t) gives t, (t,t) gives f and
									// (f,f) gives f. Both arguments are forced and cast, so the
									// bits must be Booleans.
									return Boolean.valueOf((((Boolean) Util.demandIndex(lambdaArgs6, 0)).booleanValue() && !((Boolean) Util.demandIndex(lambdaArgs6, 1)).booleanValue()) || (!((Boolean) Util.demandIndex(lambdaArgs6, 0)).booleanValue() && ((Boolean) Util.demandIndex(lambdaArgs6, 1)).booleanValue()));
								}


								@Override
								public final common.TypeRep getType() {
									// Declared type (Boolean, Boolean) -> Boolean.
									return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
								}

								@Override
								public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:274:17"; }
							}),
							Boolean.valueOf(false),
							new Thunk(
								new Thunk.Evaluable() {
									// The false just before this thunk is the pad value at
									// lambdaArgs3[1]. This thunk is lambdaArgs3[2], the lhs
									// constant converted by toBits.
									@Override
									public final Object eval() {
										// Same map-over-Maybe helper: lambdaArgs7[0] is
										// lhs.integerConstantValue and lambdaArgs7[1] is toBits.
										return (Util.<NodeFactory<?>>uncheckedCast(new NodeFactory<silver.core.NMaybe>() {
											@Override
											public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs7, final Object[] namedNotation) {
												return (silver.core.NMaybe)(Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind()))).invoke(originCtx, new Object[] {
													new Thunk(
														new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																return (Util.demandIndex(lambdaArgs7, 0));
															}
														}
													),
													Util.<NodeFactory<?>>uncheckedCast(new NodeFactory<silver.core.NMaybe>() {
														@Override
														public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs8, final Object[] namedNotation) {
															return (silver.core.NMaybe)(Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure()))).invoke(originCtx, new Object[] {
																new Thunk(
																	new Thunk.Evaluable() {
																		@Override
																		public final Object eval() {
																			// Applies toBits to the unwrapped lhs integer in
																			// lambdaArgs8[0].
																			return (Util.<NodeFactory<?>>uncheckedCast((Util.demandIndex(lambdaArgs7, 1)))).invoke(originCtx, new Object[] {
																				new Thunk(
																					new Thunk.Evaluable() {
																						@Override
																						public final Object eval() {
																							return (Util.demandIndex(lambdaArgs8, 0));
																						}
																					}
																				)}, null);
																		}
																	}
																)}, null);
														}


														@Override
														public final common.TypeRep getType() {
															// Declared type Integer -> Maybe<[Boolean]>.
															return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
														}

														@Override
														public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:275:8"; }
													})}, null);
											}


											@Override
											public final common.TypeRep getType() {
												// Declared type (Maybe<Integer>, Integer ->
												// [Boolean]) -> Maybe<[Boolean]>.
												return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
											}

											@Override
											public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:275:8"; }
										})).invoke(new OriginContext(context.getNode(), null),
											new Object[] {
											context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
											edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtoBits.factory}, null);
									}
								}
							),
							new Thunk(
								new Thunk.Evaluable() {
									// lambdaArgs3[3]: the rhs constant converted to bits in the
									// same way as the lhs.
									@Override
									public final Object eval() {
										return (Util.<NodeFactory<?>>uncheckedCast(new NodeFactory<silver.core.NMaybe>() {
											@Override
											public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs9, final Object[] namedNotation) {
												// lambdaArgs9[0] is rhs.integerConstantValue, and a
												// nothing here stops the whole fold.
												return (silver.core.NMaybe)(Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind()))).invoke(originCtx, new Object[] {
													new Thunk(
														new Thunk.Evaluable() {
															@Override
															public final Object eval() {
																return (Util.demandIndex(lambdaArgs9, 0));
															}
														}
													),
													Util.<NodeFactory<?>>uncheckedCast(new NodeFactory<silver.core.NMaybe>() {
														@Override
														public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] lambdaArgs10, final Object[] namedNotation) {
															return (silver.core.NMaybe)(Util.<NodeFactory<?>>uncheckedCast((new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure()))).invoke(originCtx, new Object[] {
																new Thunk(
																	new Thunk.Evaluable() {
																		@Override
																		public final Object eval() {
																			// Applies toBits to the unwrapped rhs integer in
																			// lambdaArgs10[0].
																			return (Util.<NodeFactory<?>>uncheckedCast((Util.demandIndex(lambdaArgs9, 1)))).invoke(originCtx, new Object[] {
																				new Thunk(
																					new Thunk.Evaluable() {
																						@Override
																						public final Object eval() {
																							return (Util.demandIndex(lambdaArgs10, 0));
																						}
																					}
																				)}, null);
																		}
																	}
																)}, null);
														}


														@Override
														public final common.TypeRep getType() {
															return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
														}

														@Override
														public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:276:8"; }
													})}, null);
											}


											@Override
											public final common.TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
											}

											@Override
											public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:276:8"; }
										})).invoke(new OriginContext(context.getNode(), null),
											new Object[] {
											context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
											edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtoBits.factory}, null);
									}
								}
							),
							edu.alvetec.cs.melt.ableC.abstractsyntax.host.PzipWithPad.factory}, null);
					}
				}
			),
			edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfromBits.factory}, null);
	}
	};

}

/**
 * Function value for the production. invoke builds a node from children[0], children[1] and
 * annotations[0] without checks, and getType describes it as a two-argument function with a named
 * location annotation.
 */
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PxorExpr(children[0], children[1], annotations[0]);
	}


	@Override
	public final AppTypeRep getType() {
		// Order in the type is lhs Expr, rhs Expr and then Location, ending in the Expr result.
		// The names array lists the one annotation.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
	}

	@Override
	public String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:xorExpr"; }
}

/**
 * Shared Factory instance, through which the production is passed around as a first-class function
 * value.
 */
public static final NodeFactory<NExpr> factory = new Factory();
}
