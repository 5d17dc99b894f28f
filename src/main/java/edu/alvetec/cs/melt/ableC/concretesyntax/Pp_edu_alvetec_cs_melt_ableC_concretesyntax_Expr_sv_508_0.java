/*
 * Models the parenthesised primary-expression rule `'(' e::Expr_c ')'` as a `PrimaryExpr_c` node
 * with three children and one location annotation. Each child is held as an unevaluated value
 * until a `getChild` accessor forces it with `Util.demand` and stores the result back. The static
 * attribute tables are shared by every instance and keyed by ids from `Init`.
 * `initProductionAttributeDefinitions` must fill the `ast` slot before that attribute is demanded;
 * the slot then builds a `PparenExpr` from child `e`'s own `ast`. `Prodleton` rebuilds a node from
 * a reflected AST after checking it, and `Factory` builds one from plain child and annotation
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0 extends NPrimaryExpr_c {

	/**
	 * Child positions, in the same order as the constructor arguments: `_G_2` is the left
	 * parenthesis, `e` the inner expression and `_G_0` the right parenthesis.
	 */
	public static final int i__G_2 = 0;
	public static final int i_e = 1;
	public static final int i__G_0 = 2;

	public static final String[] childTypes;
	static {
		// Only slot 1 (`e`) gets a type name; the two terminal slots stay null.
		childTypes = new String[3];
		childTypes[1] = "edu:umn:cs:melt:ableC:concretesyntax:Expr_c";
	}

	/**
	 * The count comes from `Init` and sizes every per-local table below; none of their slots is
	 * filled anywhere in this class.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized-attribute ids from `Init`; one array serves all nodes of this rule
	 * and is filled by `initProductionAttributeDefinitions`.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPrimaryExpr_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

	static {
		// Only child `e` gets an inherited-attribute array, sized to `Expr_c`'s inherited count;
		// rows 0 and 2 remain null.
		childInheritedAttributes[1] = new Lazy[NExpr_c.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized to the inherited attributes of `PrimaryExpr_c`.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimaryExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever was passed in, possibly a thunk, and is overwritten
	 * with the forced value on first access through its getter.
	 */
	private Object childLParen;
	private Object child_e;
	private Object childRParen;

	/**
	 * The three shorter constructors all chain here, defaulting origin to null and
	 * `isUniqueInvocation` to false; the location goes to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lParen, final Object c_e, final Object rParen, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		this.childLParen = lParen;
		this.child_e = c_e;
		this.childRParen = rParen;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0(final NOriginInfo origin, final Object lParen, final Object c_e, final Object rParen, final Object a_silver_core_location) {
		this(origin, false, lParen, c_e, rParen, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0(final boolean isUniqueInvocation, final Object lParen, final Object c_e, final Object rParen, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, lParen, c_e, rParen, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0(final Object lParen, final Object c_e, final Object rParen, final Object a_silver_core_location) {
		this(null, false, lParen, c_e, rParen, a_silver_core_location);
	}

	public final TLParen_t getChild__G_2() {
		final Object undec = childLParen;
		// Forcing and then writing back means later calls, and `getChildLazy`, see the evaluated
		// terminal instead of re-evaluating it.
		final TLParen_t dec = (TLParen_t) Util.demand(undec);
		childLParen = dec;
		return dec;
	}

	/**
	 * Same force-and-cache pattern as the left parenthesis, but cast to `NExpr_c`.
	 */
	public final NExpr_c getChild_e() {
		final Object undec = child_e;
		final NExpr_c dec = (NExpr_c) Util.demand(undec);
		child_e = dec;
		return dec;
	}

	public final TRParen_t getChild__G_0() {
		final Object undec = childRParen;
		final TRParen_t dec = (TRParen_t) Util.demand(undec);
		childRParen = dec;
		return dec;
	}

	@Override
	public Object getChild(final int index) {
		// Forces the chosen child; any index other than 0, 1 or 2 yields null rather than an
		// exception.
		switch(index) {
		case i__G_2: return getChild__G_2();
		case i_e: return getChild_e();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy( final int index ) {
		// Returns the stored value without forcing it, so it may still be unevaluated, or already
		// cached if a getter ran first.
		switch(index) {
		case i__G_2: return childLParen;
		case i_e: return child_e;
		case i__G_0: return childRParen;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site in this rule, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the same terminal children and location, but takes `e` in
		// undecorated form from the decorated context.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0(childLParen, context.childUndecoratedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0.i_e), childRParen, anno_silver_core_location);
	}
	/**
	 * Never forwards, so `forwardInheritedAttributes` is never consulted through a forward.
	 */
	public boolean hasForward(){
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Only reached if a caller ignores `hasForward` returning false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0"; }

	/**
	 * Returns the single static `prodleton` below, shared by all instances.
	 */
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0> getProdleton() { return prodleton; }

	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"); }

	/**
	 * Must run before any node's `ast` is demanded; until then `getSynthesized` for that id
	 * returns null.
	 */
	static void initProductionAttributeDefinitions() {
		// The `PparenExpr` receives child `e`'s `ast` as a lazy value that is not forced here. Its
		// location is a thunk that only runs when read, taking the location annotation of the term
		// that was decorated.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
				@Override
					public final Object eval(final DecoratedNode context) {

					final OriginContext originCtx = context.originCtx;

					// build tree
					return 
						new PparenExpr(
								false/* false */, 
								/* e */
								context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0.i_e, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c),
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								// location of this node
								return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
							}} ));
				}};

	}

	/**
	 * One stateless instance serves reflection for every node of this rule.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0> {
			
				/**
				 * Checks run in order: the expected result type, then child count, then annotation
				 * names. The children are then reified by position with their declared types, and
				 * the annotation comes last; the first failure ends the call.
				 */
				@Override
				public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
					// Only checked when Java assertions are enabled; otherwise a mismatch shows up
					// later as a name-check failure or an index error.
					assert(annotationNames.length == annotationASTs.length);
					int annoIndex = 0; // unused
				
					// Confirm the AST says the type should be what we expect
					final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
					// Unification lets a `resultType` that is still open match `PrimaryExpr_c`; a
					// fixed different type fails here.
					if (!TypeRep.unify(resultType, givenType)) {
						throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0 AST.");
					}
				
					// For example, an AST with 2 children fails with "expected 3 child(ren), but
					// got 2.".
					if (childASTs.length != 3) {
						throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0 expected 3 child(ren), but got " + childASTs.length + ".");
					}
				
					final String[] expectedAnnotationNames = {
						"silver:core:location",
					};
					// `Arrays.equals` needs exactly one name, `silver:core:location`, so an empty
					// array or an extra annotation fails; an empty array is reported as "none".
					if (!Arrays.equals(annotationNames, expectedAnnotationNames))
						throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				
					// we first declare all variables to hold results of translation
					Object cLParen = null;
					Object c_e = null;
					Object cRParen = null;
					Object a_silver_core_location = null;

					// Translate children
					
						try {
							cLParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
							
						} catch (final SilverException e) {
							// Wraps the cause with the production name, child name, child count 3
							// and position 0, so the failing child can be located.
							throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0", "_G_2", 3, 0, e);
						}
						
						try {
							c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[1]);
							
						} catch (final SilverException e) {
							throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0", "e", 3, 1, e);
						}
						
						try {
							cRParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
							
						} catch (final SilverException e) {
							throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0", "_G_0", 3, 2, e);
						}
						
					{
						// And annotation attributes are next
						try {
							// Index 0 is within bounds because the name check above required
							// exactly one annotation and the assertion ties the two arrays'
							// lengths.
							a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
						} catch (final SilverException e) {
							throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0", "silver:core:location", e);
						}
					}
	
					// instantiates the AST node.
					return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0(cLParen, c_e, cRParen, a_silver_core_location);
				}

				
				@Override
				public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0 constructDirect(final Object[] children, final Object[] annotations) {
					
                    // Reads children by position with no length check; an array shorter than 3
                    // throws `ArrayIndexOutOfBoundsException`, while extra entries are ignored.
                    int counter = 0;
                    final Object a_lParen = children[counter]; counter++;
                    final Object a_e = children[counter]; counter++;
                    final Object a_rParen = children[counter]; counter++;

					// The counter is reset so annotations are read from index 0 of their own
					// array.
					counter=0;
                    final Object a_silver_core_location = annotations[counter]; counter++;
					// instantiates the AST node.
					return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0(a_lParen, a_e, a_rParen, a_silver_core_location);
				}
			
				public String getName() {
					return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0";
				}

				/**
				 * Links this rule to the `PrimaryExpr_c` nonterminal it builds.
				 */
				public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
					return NPrimaryExpr_c.nonterminalton;
				}
				
				public String getTypeUnparse() {
					return  " => top::PrimaryExpr_c ::= '(' e::Expr_c ')' ";
				}

				/**
				 * Agrees with `getNumberOfChildren` and the child-count check in `reify`.
				 */
				public int getChildCount() {
					return 3;
				}

				public int getAnnoCount() {
					return 1;
				}

				public String[] getOccursInh() {
					return occurs_inh;
				}

				public String[] getChildTypes() {
					return childTypes;
				}

				public Lazy[][] getChildInheritedAttributes() {
					return childInheritedAttributes;
				}
		}
	

	/**
	 * Shared factory that builds nodes straight from argument arrays.
	 */
	public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NPrimaryExpr_c> {

				@Override
				public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
					// `originCtx` is not passed on, so the node gets a null origin, and only the
					// first three children and first annotation are read.
					return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0(children[0], children[1], children[2], annotations[0]);
				}

				@Override
				public final AppTypeRep getType() {
					// Built from a function of arity 3 with the named annotation "location". It is
					// applied in turn to `LParen_t`, `Expr_c`, `RParen_t` and `Location`, and ends
					// in the result type `PrimaryExpr_c`.
					return new AppTypeRep(
							new AppTypeRep(
									new AppTypeRep(
											new AppTypeRep(
													new AppTypeRep(
															new FunctionTypeRep(
																	3,
																	new String[]{"location"}),
															new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")),
													new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")),
											new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),
									new BaseTypeRep("silver:core:Location")),
							new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
				}

				@Override
				public final String toString() {
					// Same production name that `getName` returns on the node and on the
					// prodleton.
					return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_508_0";
				}
			}

}
