/*
 * Models one parse-tree node for a closure type written '(' param ')' '->' ret and turns it into
 * an abstract PclosureTypeExpr through its ast attribute. The five children are stored unforced,
 * then forced and cached on first access through the typed getters. Attribute equations live in
 * static tables indexed by ids from Init, and these tables stay empty until
 * initProductionAttributeDefinitions fills them, so it must run before any attribute is demanded.
 * The nested Prodleton rebuilds nodes from reflected ASTs or from plain arrays, and Factory builds
 * them from an argument array.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureTypeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0 extends NClosureTypeExpr_c {

	/**
	 * Child positions, in the same order as the constructor arguments, getChild and
	 * getTypeUnparse: left paren 0, param 1, right paren 2, arrow 3, ret 4.
	 */
	public static final int i__G_4 = 0;

	public static final int i_param = 1;

	public static final int i__G_2 = 2;

	public static final int i__G_1 = 3;

	public static final int i_ret = 4;

	public static final String[] childTypes;
	static {
		// Only the nonterminal children at positions 1 and 4 carry a type name; the three token
		// positions hold null.
		childTypes = new String[] {
	null, 
	"edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"
	, 
	null ,
	null ,
	"edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"
	, };
	}

	/**
	 * The local-attribute count from Init sizes every per-local table declared below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NClosureTypeExpr_c.num_syn_attrs];

	/**
	 * Has one slot per child, but only the nonterminal children 1 and 4 get arrays, so asking for
	 * a token child's inherited attributes yields null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[1] = new Lazy[NClosureTypeExpr_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTypeName_c.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NClosureTypeExpr_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {  -1, -1, -1, -1, -1
 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child may be an unevaluated thunk or an evaluated value; the getters below replace a
	 * thunk with its value once forced.
	 */
	private Object childLParen;
	private Object childParam;
	private Object childRParen;
	private Object childPtrDot;
	private Object childRet;

	/**
	 * The children are stored exactly as given, without forcing them; isUniqueInvocation is passed
	 * to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0(final NOriginInfo _origin, boolean isUniqueInvocation, Object childLParen, Object childParam, Object childRParen, Object childPtrDot, Object childRet) {
		super(isUniqueInvocation);

		this.childLParen = childLParen;
		this.childParam = childParam;
		this.childRParen = childRParen;
		this.childPtrDot = childPtrDot;
		this.childRet = childRet;
	}

	/**
	 * The overloads below fill in false for isUniqueInvocation and null for the origin, then
	 * delegate to the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0(final NOriginInfo _origin, Object childLParen, Object childParam, Object childRParen, Object childPtrDot, Object childRet) {
		this(_origin, false, childLParen, childParam, childRParen, childPtrDot, childRet);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0(boolean isUniqueInvocation, Object childLParen, Object childParam, Object childRParen, Object childPtrDot, Object childRet) {
		this(null, isUniqueInvocation, childLParen, childParam, childRParen, childPtrDot, childRet);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0(Object childLParen, Object childParam, Object childRParen, Object childPtrDot, Object childRet) {
		this(null, childLParen, childParam, childRParen, childPtrDot, childRet);
	}

	/**
	 * Forces the stored child with Util.demand, casts it, and writes it back so later calls skip
	 * the demand; a child of the wrong type fails here with a ClassCastException.
	 */
	public final TLParen_t getChild__G_4() {
		TLParen_t result = (TLParen_t)Util.demand(childLParen);
		this.childLParen = result;
		return result;
	}

	public final NClosureTypeExpr_c getChild_param() {
		NClosureTypeExpr_c result = (NClosureTypeExpr_c)Util.demand(childParam);
		this.childParam = result;
		return result;
	}

	public final TRParen_t getChild__G_2() {
		TRParen_t result = (TRParen_t)Util.demand(childRParen);
		this.childRParen = result;
		return result;
	}

	public final TPtrDot_t getChild__G_1() {
		TPtrDot_t result = (TPtrDot_t)Util.demand(childPtrDot);
		this.childPtrDot = result;
		return result;
	}

	public final NTypeName_c getChild_ret() {
		NTypeName_c result = (NTypeName_c)Util.demand(childRet);
		this.childRet = result;
		return result;
	}

	/**
	 * Forces the child at the index through its getter, and any index outside 0 to 4 returns null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_4();
		case 1:
			return this.getChild_param();
		case 2:
			return this.getChild__G_2();
		case 3:
			return this.getChild__G_1();
		case 4:
			return this.getChild_ret();
		default: return null;
		}
	}

	/**
	 * Returns the stored object without forcing it, so the result is a thunk or a value depending
	 * on whether a getter has already run for that child.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return childLParen;
		case 1:
			return childParam;
		case 2:
			return childRParen;
		case 3:
			return childPtrDot;
		case 4:
			return childRet;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Slots are indexed by Init attribute ids and stay null until
	 * initProductionAttributeDefinitions assigns them; in this production only the ast slot is
	 * assigned.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh node. The token children are reused as stored, while the nonterminal children
	 * 1 and 4 come from the decorated context's undecorated lazies, so the copy follows the
	 * context's children rather than this node's fields.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0(childLParen, 
			context.childUndecoratedLazy(1)
, childRParen, childPtrDot, 
			context.childUndecoratedLazy(4)
);
	}

	/**
	 * This production does not forward, so evalForward is reached only on an internal
	 * inconsistency and throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0"; }
	/**
	 * Every instance reports the ClosureTypeExpr_c nonterminal type.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c")
;
	}

	/**
	 * Defines the two equations of this production: the synthesized ast of the node and the
	 * givenQualifiers passed to child 1. Both are written into shared static tables, so they must
	 * be in place before any instance is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// The result is assembled from three parts: the qualifiers this node inherits, a
		// one-element parameter list, and the ast of child 4 as the return type. For source (P) ->
		// R, the result has parameters [P's ast] and return type R's ast. The parameter has no
		// storage class, a PbaseTypeExpr, no name and no attributes.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] = new Lazy( ) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PclosureTypeExpr(
					false, 							
					context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c), 
					// the single parameter is the AST of the parenthesized closure type
					new PconsParameters(
						false,
						new PparameterDecl(
							false,
							new PnilStorageClass(false),
							context.childDecoratedSynthesizedLazy(1,Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c),
							new PbaseTypeExpr(false),
							new PnothingName(false),
							new PnilAttribute(false)),
						new PnilParameters(false))
, 							
					context.childDecoratedSynthesizedLazy(4,edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c)
					)
;
			}
		};

		// Child 1 always receives an empty qualifier list rather than this node's own
		// givenQualifiers. For a qualified outer type such as const (P) -> R, the const therefore
		// reaches the closure type but not P.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] = new Lazy( ) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PnilQualifier(false);
			}
		};
	}

	/**
	 * Runtime type information for this production, used by reflection to rebuild or construct
	 * nodes by position.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0> {
		/**
		 * Checks run in this order: the requested type must unify with ClosureTypeExpr_c, there
		 * must be exactly five children, and there must be no annotations. Each child is then
		 * reified against its expected type, so a child count of 4 fails with "expected 5
		 * child(ren), but got 4." before any child is touched.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0 reify(final NAST origAST ,final ConsCell rTrans ,final TypeRep resultType ,final NAST[] children ,final String[] annoNames ,final NAST[] annoVals ) {
			// This assert only runs when JVM assertions are enabled; the checks below run in every
			// case.
			assert annoNames.length == annoVals.length;
			final TypeRep sig = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c");
			if (! TypeRep.unify(resultType, sig))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + sig.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0 AST.");
			if (children.length != 5)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0 expected 5 child(ren), but got " + children.length + ".");
			// The expected annotation list is empty, so any annotation name at all makes the
			// equality fail and raises a SilverError.
			final String[] childNames = {};
			if (!Arrays.equals(annoNames, childNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0 expected " + Util.namesToString(childNames, "no") +" annotation(s), but got " +  Util.namesToString(annoNames, "none") + ".");
			Object arg_lParen_3_0 = null;
			try {
				// A failure in child k is rethrown as ChildReifyTraceException carrying the
				// production name, the child's name, the count 5 and the index k, which locates
				// the bad child in nested ASTs.
				arg_lParen_3_0 = Reflection.reify(rTrans, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), children[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0", "_G_4", 5, 0, e);
			}
			Object arg_param_5_1 = null;
			try {
				arg_param_5_1 = Reflection.reify(rTrans, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"), children[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0", "param", 5, 1, e);
			}
			Object arg_rParen_3_2 = null;
			try {
				arg_rParen_3_2 = Reflection.reify(rTrans, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), children[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0", "_G_2", 5, 2, e);
			}
			Object arg_ptrDot_3_3 = null;
			try {
				arg_ptrDot_3_3 = Reflection.reify(rTrans, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), children[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0", "_G_1", 5, 3, e);
			}
			Object arg_ret_5_4 = null;
			try {
				arg_ret_5_4 = Reflection.reify(rTrans, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), children[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0", "ret", 5, 4, e);
			}
			// The reified children are passed to the five-argument constructor, so the origin is
			// null and isUniqueInvocation is false.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0(arg_lParen_3_0, arg_param_5_1, arg_rParen_3_2, arg_ptrDot_3_3, arg_ret_5_4);
		}

		/**
		 * Takes children[0] to children[4] positionally without type or length checks and ignores
		 * annotations. An array shorter than five throws ArrayIndexOutOfBoundsException, and a
		 * wrong-typed element only fails later when its getter casts it.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0 constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object arg_lParen_3_0 = children[i];
			i++;
			final Object arg_param_5_1 = children[i];
			i++;
			final Object arg_rParen_3_2 = children[i];
			i++;
			final Object arg_ptrDot_3_3 = children[i];
			i++;
			final Object arg_ret_5_4 = children[i];
			i++;
			i = 0;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0(arg_lParen_3_0, arg_param_5_1, arg_rParen_3_2, arg_ptrDot_3_3, arg_ret_5_4);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0";
		}

		public RTTIManager.Nonterminalton<NClosureTypeExpr_c> getNonterminalton() {
			return NClosureTypeExpr_c.nonterminalton;
		}

		/**
		 * The signature text lists the children in the same order as the indices above, with '->'
		 * as the PtrDot_t token.
		 */
		public String getTypeUnparse() {
			return " => top::ClosureTypeExpr_c ::= '(' param::ClosureTypeExpr_c ')' '->' ret::TypeName_c ";
		}

		public int getChildCount() {
			return 5;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() { 
			return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0.childInheritedAttributes;
		 }
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared instance, returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0> prodleton = new Prodleton();

	public static final class Factory extends NodeFactory<NClosureTypeExpr_c> {
		/**
		 * Builds an unforced node from the first five array elements, in child order.
		 */
		public final NClosureTypeExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0(children[0], children[1], children[2], children[3], children[4]);
		}
		/**
		 * Builds a curried type: FunctionTypeRep(5, no annotation names) is applied in turn to
		 * LParen_t, ClosureTypeExpr_c, RParen_t, PtrDot_t and TypeName_c. The outermost
		 * application adds ClosureTypeExpr_c as the result type.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"))
, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"))
, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"))
, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"))
, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"))
, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"))
;
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_24_0";
		}
	}

	/**
	 * A shared factory instance, so callers can build this production without naming the class.
	 */
	public static final NodeFactory<NClosureTypeExpr_c> factory = new Factory();
}
