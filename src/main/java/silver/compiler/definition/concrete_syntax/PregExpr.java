/*
 * Represents a grammar node that wraps one Regex child and a location annotation, and holds the
 * per-production tables the attribute-evaluation runtime reads. The static arrays are shared by
 * every instance. initProductionAttributeDefinitions fills the synthesized slots with lazy
 * evaluators that read the decorated child. The child is stored unevaluated and forced the first
 * time getChild_r is called. The nested Prodleton rebuilds nodes from generic ASTs after checking
 * their shape, Factory builds them from positional arrays, and the node never forwards.
 */
package silver.compiler.definition.concrete_syntax;

import common.Lazy;
import common.RTTIManager;
import common.Thunk;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PregExpr extends NRegExpr {

	/**
	 * Index of the single child, used for child lookups, for the child's inherited-attribute table
	 * and for every context call on the child.
	 */
	public static final int i_r = 0;
	public static final String[] childTypes = { "silver:regex:Regex" };

	/**
	 * The tables below are static, so all instances share one set; their sizes come from attribute
	 * counts in scope when the class loads.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_regExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Gives the child one inherited-attribute slot per inherited attribute of Regex; without
		// it getChildInheritedAttributes(i_r) would return null.
		childInheritedAttributes[i_r] = new common.Lazy[silver.regex.NRegex.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated value or, after getChild_r has run, the forced Regex node
	 * itself.
	 */
	private Object child_r;

	/**
	 * The origin argument is accepted but not stored; the uniqueness flag and the location go to
	 * the superclass.
	 */
	public PregExpr(final NOriginInfo origin, final boolean cons_uniqueInvocation, final Object c_r, final Object c_anno_silver_core_location) {
		super(cons_uniqueInvocation, c_anno_silver_core_location);

		this.child_r = c_r;
	}
	/**
	 * These convenience overloads default origin to null and the uniqueness flag to false.
	 */
	public PregExpr(final NOriginInfo origin, final Object c_r, final Object c_anno_silver_core_location) { this(origin, false, c_r, c_anno_silver_core_location); }
	public PregExpr(final boolean cons_uniqueInvocation, final Object c_r, final Object c_anno_silver_core_location) { this(null, cons_uniqueInvocation, c_r, c_anno_silver_core_location); }
	public PregExpr(final Object c_r, final Object c_anno_silver_core_location) { this(null, c_r, c_anno_silver_core_location); }

	
	/**
	 * Util.demand forces the stored value, and writing it back means later calls and getChildLazy
	 * see the node rather than the thunk. A value that is not a Regex fails here with a
	 * ClassCastException.
	 */
	public final silver.regex.NRegex getChild_r() {
		final silver.regex.NRegex result = (silver.regex.NRegex) Util.demand(child_r);
		child_r = result;
		return result;
	}

	/**
	 * Only index 0 names a child; any other index yields null rather than throwing.
	 */
	public final Object getChild(final int i) {
		switch (i) {
			case i_r: return getChild_r();
			default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so the caller may receive a thunk.
	 */
	public final Object getChildLazy(final int i) {
		switch (i) {
			case i_r: return child_r;
			default: return null;
		}
	}

	/**
	 * No child here has a declaration site, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public final common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int cls) {
		return localInheritedAttributes[cls];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int cls) {
		return childInheritedAttributes[cls];
	}
	/**
	 * Builds a fresh undecorated copy with the child taken lazily from the context and the same
	 * location annotation; the origin is left null.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PregExpr(context.childUndecoratedLazy(i_r), anno_silver_core_location);
	}
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Reaching this is an error because hasForward returns false, so callers are expected to check
	 * hasForward first.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:regExpr erroneously claimed to forward");
	}
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public final common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public final String getName() {
		return "silver:compiler:definition:concrete_syntax:regExpr";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr");
	}


	/**
	 * Until this runs, these three slots hold null and getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized attributes of RegExpr
		// top.unparse = "/" ++ show(80, r.pp) ++ "/";
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Builds "/" + (show(80, r.pp) + "/") through two nested String appends. The inner
			// pieces are thunks, so the child's pp is demanded only when the string is forced. For
			// example, a child that prints as a|b yields "/a|b/".
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
			new common.StringCatter("/"), new common.Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
			new common.Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((common.NodeFactory) common.Util.uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
			80, context.childDecoratedSynthesizedLazy(i_r, silver.regex.Init.silver_langutil_pp__ON__silver_regex_Regex)}, null); } }), 
			new common.StringCatter("/")}, null); } }) }, null); } };
		// top.terminalRegExprSpec = r;
		synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Takes the child's decorated form and strips the decoration, so consumers receive a
			// plain Regex tree.
			return ((silver.regex.NRegex) (context.childDecorated(i_r).undecorate()));
		} };
		// top.easyName = nothing();
		synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// This production always reports no easy name.
			return new silver.core.Pnothing(false);
		} };
	}

	/**
	 * Reflective constructor used by the runtime to turn a generic AST back into this node.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PregExpr> {
	
	/**
	 * Checks run in order: result type, child count, annotation names. Only after all three pass
	 * are the child and the annotation reified.
	 */
	public final PregExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		int locationIndex = 0;

		{
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr");
			// Unification must succeed between the requested type and RegExpr, otherwise
			// reification fails before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production silver:compiler:definition:concrete_syntax:regExpr AST.");
		}
		if (childASTs.length != 1)
			throw new SilverError("Production silver:compiler:definition:concrete_syntax:regExpr expected 1 child(ren), but got " + childASTs.length + ".");
		{
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// The names must be exactly the single entry silver:core:location; an empty list or an
			// extra name throws.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:concrete_syntax:regExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		final Object child_r;
		// Failures while reifying the child are rewrapped with the production name, the child name
		// r and its position, so errors can be traced.
		try { child_r = common.Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:regExpr", "r", 1, 0, e); }

		final Object anno_core_location;
		// Indexing annotationASTs[0] relies on the one-name check above and on the equal lengths
		// asserted at entry.
		try { anno_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (common.exceptions.SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:regExpr", "silver:core:location", e); }

		return new PregExpr(child_r, anno_core_location);
	}
	
	/**
	 * Reads children[0] and annos[0] with no length check, so a shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final PregExpr constructDirect(final Object[] children, final Object[] annos) {
		
		int offset = 0;
		final Object c_r = children[offset];
		offset++;

		// The offset is reset because annotations are indexed from their own array, starting at
		// zero.
		offset = 0;
		final Object c_anno_silver_core_location = annos[offset];
		offset++;

		return new PregExpr(c_r, c_anno_silver_core_location);
	}
	public final String getName() { return "silver:compiler:definition:concrete_syntax:regExpr"; }
	public final common.RTTIManager.Nonterminalton<NRegExpr> getNonterminalton() { return silver.compiler.definition.concrete_syntax.NRegExpr.nonterminalton; }
	public final String getTypeUnparse() { return "top::RegExpr ::= r::abs:Regex "; }
	public final int getChildCount() { return 1; }
	public final int getAnnoCount() { return 1; }
	public final String[] getOccursInh() { return occurs_inh; }
	public final String[] getChildTypes() { return childTypes; }
	public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	@Override
	public final RTTIManager.Prodleton<PregExpr> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<PregExpr> prodleton = new Prodleton();
	
	public static final common.NodeFactory<NRegExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NRegExpr> {
		/**
		 * The origin context is ignored; the first child and the first annotation are passed
		 * straight to the constructor.
		 */
		public final NRegExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PregExpr(children[0], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Curried type: a function taking one positional Regex and a named location annotation
			// of type Location, and producing a RegExpr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr"));
		}
		public final String toString() { return "silver:compiler:definition:concrete_syntax:regExpr"; }
	}
}
