/*
 * Represents one parse-tree node for the form `'(' ')' '->' TypeName` and turns it into an
 * abstract closure type expression. It holds four children (left paren, right paren, arrow token
 * and return type) plus a location annotation. Each child starts lazy and is replaced by its value
 * the first time it is demanded. The attribute tables are static arrays shared by every instance;
 * `initProductionAttributeDefinitions` fills the one synthesized slot, `ast`, which builds a
 * `PrefCountClosureTypeExpr` with no parameters. `Prodleton` rebuilds the node from a generic AST
 * with type, arity and annotation checks, and `Factory` builds it from plain arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.PrefCountClosureTypeExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0 extends NRefCountClosureTypeExpr_c {
	// Child indices: '(' ')' '->' ret
	public static final int i__G_3 = 0;
	/**
	 * Children are numbered in source order, so the right paren is slot 1, the arrow slot 2 and
	 * the return type slot 3; `getChild`, `getChildLazy` and reification all rely on this
	 * numbering.
	 */
	public static final int i__G_2 = 1;
	public static final int i__G_1 = 2;
	public static final int i_ret = 3;
	/**
	 * Only slot 3 names a nonterminal type; the three token slots hold null.
	 */
	public static final String[] childTypes = { null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c" };
	/**
	 * The count of local attributes comes from `Init` and sizes every local table below. The code
	 * shown stores nothing into those tables.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NRefCountClosureTypeExpr_c.num_syn_attrs];
	/**
	 * There is one row per child, but only row 3 (the return type) is allocated, sized by
	 * `NTypeName_c.num_inh_attrs`. Rows 0 to 2 stay null because the tokens take no inherited
	 * attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static { childInheritedAttributes[3] = new Lazy[NTypeName_c.num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRefCountClosureTypeExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * All four entries are -1, one per child.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated value or the demanded result. The getters
	 * overwrite it with the result, so later reads skip re-evaluation.
	 */
	private Object child_lparen;
	private Object child_rparen;
	private Object child_arrow;
	private Object child_ret;
	/**
	 * This is a single shared instance used for reflection and reification; `getProdleton` returns
	 * it.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0> prodleton = new Prodleton();
	public static final NodeFactory<NRefCountClosureTypeExpr_c> factory = new Factory();
	/**
	 * Every other constructor ends up here. Only `isUnique` and the location go to the superclass;
	 * the children are stored unevaluated.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0(NOriginInfo origin, final boolean isUnique, final Object child_lparen, final Object child_rparen, final Object child_arrow, final Object child_ret, final Object anno_silver_core_location) {
		super(isUnique, anno_silver_core_location);
		this.child_lparen = child_lparen;
		this.child_rparen = child_rparen;
		this.child_arrow = child_arrow;
		this.child_ret = child_ret;
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0(NOriginInfo origin, final Object child_lparen, final Object child_rparen, final Object child_arrow, final Object child_ret, final Object anno_silver_core_location) {
		this(origin, false, child_lparen, child_rparen, child_arrow, child_ret, anno_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0(final boolean isUnique, final Object child_lparen, final Object child_rparen, final Object child_arrow, final Object child_ret, final Object anno_silver_core_location) {
		// With no origin given, null is passed.
		this(null, isUnique, child_lparen, child_rparen, child_arrow, child_ret, anno_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0(final Object child_lparen, final Object child_rparen, final Object child_arrow, final Object child_ret, final Object anno_silver_core_location) {
		// Used by `evalUndecorate`, `reify`, `constructDirect` and `Factory`, so all of those
		// build non-unique nodes.
		this(null, child_lparen, child_rparen, child_arrow, child_ret, anno_silver_core_location);
	}
	/**
	 * Forces the stored value with `Util.demand`, casts it to the token type and caches it back in
	 * the field. A value of another type fails here with a `ClassCastException`.
	 */
	public final TLParen_t getChild__G_3() {
		TLParen_t result = (TLParen_t)Util.demand(child_lparen);
		child_lparen = result; return result;
	}
	public final TRParen_t getChild__G_2() {
		TRParen_t result = (TRParen_t)Util.demand(child_rparen);
		child_rparen = result; return result;
	}
	public final TPtrDot_t getChild__G_1() {
		TPtrDot_t result = (TPtrDot_t)Util.demand(child_arrow);
		child_arrow = result; return result;
	}
	/**
	 * The return-type child is cast to `NTypeName_c`; its `ast` attribute feeds the closure
	 * expression built in the `ast` definition.
	 */
	public final NTypeName_c getChild_ret() {
		NTypeName_c result = (NTypeName_c)Util.demand(child_ret);
		child_ret = result; return result;
	}
	/**
	 * Maps an index to the forcing getter; any index outside 0 to 3 gives null instead of
	 * throwing.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case i__G_3: return getChild__G_3();
			case i__G_2: return getChild__G_2();
			case i__G_1: return getChild__G_1();
			case i_ret: return getChild_ret();
			default: return null;
		}
	}
	/**
	 * Returns the stored field as it is, without forcing it, so it may still be unevaluated.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case i__G_3: return child_lparen;
			case i__G_2: return child_rparen;
			case i__G_1: return child_arrow;
			case i_ret: return child_ret;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index gives null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * The index is an attribute number of `NRefCountClosureTypeExpr_c`. Slots not filled by
	 * `initProductionAttributeDefinitions` return null.
	 */
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Because this returns false, `evalForward` should never be reached; if it is, it throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0(this.child_lparen, this.child_rparen, this.child_arrow, context.childUndecoratedLazy(i_ret), anno_silver_core_location);
	}
	@Override
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0 erroneously claimed to forward");
	}
	@Override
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
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c");
	}
	/**
	 * Must run before any node's `ast` is demanded; until then the slot is null. It fills only the
	 * `ast` entry.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The abstract node receives, in order: false for uniqueness, the inherited
				// `givenQualifiers`, an empty `PnilParameters` list, the lazy `ast` of child 3,
				// and a thunk for the location. That thunk fetches the term that was decorated and
				// reads its location annotation only when the location is needed.
				OriginContext originCtx = context.originCtx; return new PrefCountClosureTypeExpr((boolean)false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c), new PnilParameters((boolean)false), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new Thunk(new Thunk.Evaluable<Object>() {@Override public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),
						null), context))).getAnno_silver_core_location(); }}));
			}
		};
	}
	/**
	 * Reifies this node from a generic AST. It checks the result type, child count and annotation
	 * names before it reifies any child, so a mismatch fails early with a `SilverError`.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			// The only annotation sits at index 0 of `annotationASTs`.
			int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c");
			// `unify` must succeed between the requested type and `RefCountClosureTypeExpr_c`. For
			// example, asking for a `TypeName_c` fails here.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0 AST.");
			}
			// Exactly four child ASTs are required; three or five throw with the count found.
			if(childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// The names must match exactly in order and number: `["silver:core:location"]` passes,
			// while an empty array or an extra name throws.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_lparen = null, child_rparen = null, child_arrow = null, child_ret = null, anno_silver_core_location = null;
			// Each child is reified against its expected type. A failure is wrapped with the
			// production name, the child name, the total of 4 and the child's index, so the trace
			// shows which child broke.
			try { child_lparen = (Object)(Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]));; }
			catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0", "_G_3", 4, 0, e); }
			try { child_rparen = (Object)(Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[1]));; }
			catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0", "_G_2", 4, 1, e); }
			try { child_arrow = (Object)(Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[2]));; }
			catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0", "_G_1", 4, 2, e); }
			try { child_ret = (Object)(Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[3]));; }
			catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0", "ret", 4, 3, e); }
			// The location annotation is reified as `silver:core:Location`; a failure is reported
			// under the annotation's name instead of a child index.
			try { anno_silver_core_location = (Object)(Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]));; }
			catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0", "silver:core:location", e); }
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0(child_lparen, child_rparen, child_arrow, child_ret, anno_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object child_lparen = children[counter]; counter++;
			Object child_rparen = children[counter]; counter++;
			Object child_arrow = children[counter]; counter++;
			Object child_ret = children[counter]; counter++;
			// The counter is reset because annotations are indexed from 0 in their own array.
			counter = 0;
			Object anno_silver_core_location = annos[counter]; counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0(child_lparen, child_rparen, child_arrow, child_ret, anno_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0";
		}
		public RTTIManager.Nonterminalton<NRefCountClosureTypeExpr_c> getNonterminalton() {
			return NRefCountClosureTypeExpr_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// A readable form of the signature: the result nonterminal, the three tokens, then the
			// named `ret` child.
			return " => top::RefCountClosureTypeExpr_c ::= '(' ')' '->' ret::TypeName_c ";
		}
		public int getChildCount() {
			return 4;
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
	};
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes from positional arrays. It ignores `originCtx` and reads `children[0..3]` and
	 * `annotations[0]` without checks.
	 */
	public static final class Factory extends NodeFactory<NRefCountClosureTypeExpr_c> {
		@Override
		public final NRefCountClosureTypeExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type built from the inside out. `FunctionTypeRep(4,
			// {"location"})` takes four positional arguments and one named `location`; applying it
			// to `LParen_t`, `RParen_t`, `PtrDot_t`, `TypeName_c`, then `Location` for the
			// annotation, yields `RefCountClosureTypeExpr_c`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4,new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0";
		}
	}
}
