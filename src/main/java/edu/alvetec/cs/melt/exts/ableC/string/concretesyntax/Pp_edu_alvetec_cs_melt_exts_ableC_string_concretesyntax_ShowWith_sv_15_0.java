/*
 * Defines the concrete-syntax production for a declaration of the form 'show' kwd id 'with' show,
 * which turns that parse into an abstract show-with declaration. The five children are held as
 * possibly lazy objects, and each is forced on first typed access with the forced value cached in
 * its slot. Two attribute equations are installed by initProductionAttributeDefinitions into
 * static tables shared by every instance. The local ty builds a type name from the tag keyword's
 * ast factory and the type-name token. The ast attribute then wraps ty and the identifier token
 * into a PshowWithDecl. Prodleton and Factory rebuild the node from a reflected AST or a
 * positional argument array.
 */
package edu.alvetec.cs.melt.exts.ableC.string.concretesyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfromId;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfromTy;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TIdentifier_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TTypeName_t;
import edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowWithDecl;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0 extends NExternalDeclaration_c {

	/**
	 * Positional child indices; _G_4 and _G_1 are the 'show' and 'with' keyword tokens, matching
	 * the TShow_t and TWith_t getters and the unparse string.
	 */
	public static final int i__G_4 = 0;
	public static final int i_kwd = 1;
	public static final int i_id = 2;
	public static final int i__G_1 = 3;
	public static final int i_show = 4;



	/**
	 * Only index 1 names a nonterminal type; the other four children are terminal tokens and carry
	 * null.
	 */
	public static final String[] childTypes = { null,"edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c",null,null,null,};

	/**
	 * Count of local attributes, taken from Init; it sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NExternalDeclaration_c.num_syn_attrs];

	/**
	 * Only the kwd slot gets an inherited-attribute table, because kwd is the one child the ty
	 * equation decorates (childDecorated(1)); the other four slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[i_kwd] = new Lazy[NTagKeyword_c.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExternalDeclaration_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child slot holds either an unforced thunk or an already forced value; the typed getters
	 * replace a thunk with its result.
	 */
	@SuppressWarnings("unchecked")
	private Object childShowT;
	@SuppressWarnings("unchecked")
	private Object child_kwd;
	@SuppressWarnings("unchecked")
	private Object child_id;
	@SuppressWarnings("unchecked")
	private Object childWith;
	@SuppressWarnings("unchecked")
	private Object child_show;

	/**
	 * Stores all five children as given without forcing them; location is handed to the superclass
	 * as the node's annotation.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cShowT, final Object c_kwd, final Object c_id, final Object cWith, final Object c_show, final Object location) {
		super(isUniqueInvocation, location);
		childShowT = cShowT;
		child_kwd = c_kwd;
		child_id = c_id;
		childWith = cWith;
		child_show = c_show;
	}

	/**
	 * Overload that defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0(final NOriginInfo origin, final Object cShowT, final Object c_kwd, final Object c_id, final Object cWith, final Object c_show, final Object location) {
		this(origin, false, cShowT, c_kwd, c_id, cWith, c_show, location);
	}

	/**
	 * Overload that defaults origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0(final boolean isUniqueInvocation, final Object cShowT, final Object c_kwd, final Object c_id, final Object cWith, final Object c_show, final Object location) {
		this(null, isUniqueInvocation, cShowT, c_kwd, c_id, cWith, c_show, location);
	}

	/**
	 * Overload that defaults origin to null and isUniqueInvocation to false; evalUndecorate and
	 * both factories build nodes through it.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0(final Object cShowT, final Object c_kwd, final Object c_id, final Object cWith, final Object c_show, final Object location) {
		this(null, cShowT, c_kwd, c_id, cWith, c_show, location);
	}

	/**
	 * Forces the slot with Util.demand and writes the result back, so later calls skip evaluation;
	 * a forced value that is not a TShow_t makes the cast throw ClassCastException.
	 */
	public final TShow_t getChild__G_4() {
		final TShow_t result = (TShow_t) Util.demand(childShowT);
		childShowT = result;
		return result;
	}

	public final NTagKeyword_c getChild_kwd() {
		final NTagKeyword_c result = (NTagKeyword_c) Util.demand(child_kwd);
		child_kwd = result;
		return result;
	}

	public final TTypeName_t getChild_id() {
		final TTypeName_t result = (TTypeName_t) Util.demand(child_id);
		child_id = result;
		return result;
	}

	public final TWith_t getChild__G_1() {
		final TWith_t result = (TWith_t) Util.demand(childWith);
		childWith = result;
		return result;
	}

	public final TIdentifier_t getChild_show() {
		final TIdentifier_t result = (TIdentifier_t) Util.demand(child_show);
		child_show = result;
		return result;
	}

	/**
	 * Dispatches the index to its typed getter, which forces the child; any index outside 0..4
	 * yields null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_4:
			return getChild__G_4();
		case i_kwd:
			return getChild_kwd();
		case i_id:
			return getChild_id();
		case i__G_1:
			return getChild__G_1();
		case i_show:
			return getChild_show();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, returns the raw slot, which is still an unforced thunk if no getter has run
	 * for that child yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_4:
			return childShowT;
		case i_kwd:
			return child_kwd;
		case i_id:
			return child_id;
		case i__G_1:
			return childWith;
		case i_show:
			return child_show;
		default:
			return null;
		}
	}

	/**
	 * No child has a declaration site in this production, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds an undecorated copy. Only child 1 is swapped for the context's undecorated form,
	 * since it is the one decorated child; the token children and location are reused as they are.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0(childShowT, context.childUndecoratedLazy(1), child_id, childWith, child_show, anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Unreachable while hasForward returns false; a call means the runtime treated this production
	 * as forwarding, and it throws SilverInternalError.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0> {
		/**
		 * Validates before building anything. The result type must unify with
		 * ExternalDeclaration_c, there must be exactly 5 child ASTs, and the annotation names must
		 * be exactly the single location name. Each child is then reified against its declared
		 * type. A failure is rethrown with the child's name, the child count 5 and its index; for
		 * example, a bad TypeName_t AST reports "id", 5, 2.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			Object cShowT = null;
			Object c_kwd = null;
			Object c_id = null;
			Object cWith = null;
			Object c_show = null;
			Object location = null;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
			// Unification lets a caller request a type that still has variables, which get bound
			// to ExternalDeclaration_c here.
			if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0 AST."); }
			if (!(childASTs.length == 5)) { throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0 expected 5 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = {"silver:core:location",};
			// Arrays.equals needs the same length and order, so any extra, missing or renamed
			// annotation fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			try {
				cShowT = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:Show_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0", "_G_4", 5, 0, e);
			}
			try {
				c_kwd = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0", "kwd", 5, 1, e);
			}
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0", "id", 5, 2, e);
			}
			try {
				cWith = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:With_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0", "_G_1", 5, 3, e);
			}
			try {
				c_show = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_t"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0", "show", 5, 4, e);
			}
			try {
				// Index 0 exists because the name check above required exactly one annotation.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0(cShowT, c_kwd, c_id, cWith, c_show, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children positionally in the same 0..4 order the constructor takes them, then
			// resets counter to 0 to read location as the only annotation; arrays shorter than 5
			// children or 1 annotation throw ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object cShowT = children[counter];
			counter++;
			final Object c_kwd = children[counter];
			counter++;
			final Object c_id = children[counter];
			counter++;
			final Object cWith = children[counter];
			counter++;
			final Object c_show = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0(cShowT, c_kwd, c_id, cWith, c_show, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0";
		}

		public RTTIManager.Nonterminalton<NExternalDeclaration_c> getNonterminalton() {
			return NExternalDeclaration_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Readable signature of the production: two literal keywords around kwd and id, then
			// the show identifier.
			return " => top::ExternalDeclaration_c ::= 'show' kwd::TagKeyword_c id::TypeName_t 'with' show::Identifier_t ";
		}

		public int getChildCount() {
			return 5;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0.childInheritedAttributes;
		}
	}

	/**
	 * Fills this production's slots in the static equation tables; until it runs, getLocal and
	 * getSynthesized return null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// local "ty": the type name built from the tag keyword and the type identifier
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_16_6_ty__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a PtypeName whose first child is deferred in a thunk and whose second is
				// a fresh PbaseTypeExpr. Nothing inside the thunk runs until that child is
				// demanded.
				return new PtypeName(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Decorates child 1 (kwd) and reads its ast attribute as a NodeFactory. It
						// invokes that factory with one child, fromTy applied to the id token, and
						// passes no annotations (null). The tag keyword's own ast therefore
						// determines the node that wraps the type name.
						return ((NodeFactory) context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TagKeyword_c)).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// childAsIsLazy passes the TypeName_t token through without
								// decorating it, since terminals carry no attributes.
								return PfromTy.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(2));
							}
						})}, null);
					}
				}), new PbaseTypeExpr(false));
			}
		};
		// The ast attribute for this declaration, stored under the ExternalDeclaration_c ast index
		// from the host grammar's Init so that lookups made through the nonterminal find it.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The local ty is fetched decorated but lazily, and Thunk.transformUndecorate
				// hands PshowWithDecl its undecorated tree. The second child, fromId over the show
				// identifier token, is likewise deferred in a thunk.
				return new PshowWithDecl(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_16_6_ty__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0)), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PfromId.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(4));
					}
				}));
			}
		};
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared instances that the runtime uses for reflection on this production and for
	 * building it from argument arrays.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0> prodleton = new Prodleton();
	public static final NodeFactory<NExternalDeclaration_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NExternalDeclaration_c> {
		@Override
		public final NExternalDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Maps children[0..4] and annotations[0] positionally to the constructor, so callers
			// must pass them in unparse order.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: FunctionTypeRep with 5 positional parameters and the named
			// location annotation, applied in turn to each child type and Location, and finally to
			// the ExternalDeclaration_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:Show_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:With_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0";
		}
	}

}
