/*
 * Defines a tree production for ASTs_c that has a single AST_c child, h. The production's
 * attribute equations are kept in shared static tables indexed by Init constants.
 * initProductionAttributeDefinitions fills them: unparse passes through the child's unparse, ast
 * wraps the child's ast as a one-element list, and the errors collection gets an empty base. Each
 * node instance holds only h, stored possibly unevaluated and forced on first access. Prodleton
 * rebuilds a node from a reflected NAST after checking the type, the child count and the
 * annotations, while Factory builds one straight from a children array.
 */
package silver.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

public final class Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 extends NASTs_c {
	public static final int i_h /* h */ = 0;
	/**
	 * Entry 0 is the declared type of child h; Prodleton.getChildTypes returns this same array.
	 */
	public static final String[] childTypes = { "silver:reflect:concretesyntax:AST_c" };
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/* Occurrence dispatch */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTs_c.num_syn_attrs];
	/**
	 * There is one row per child. The static block sizes row 0 by NAST_c's inherited-attribute
	 * count, so equations for h use the child nonterminal's attribute numbering, not this
	 * production's.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTs_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[NAST_c.num_inh_attrs];
	}

	/**
	 * Writes into the static tables shared by every instance; until it runs, getSynthesized
	 * returns null at these indices.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c] = new common.Lazy() /* silver:langutil:unparse on silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 */ {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Demands the decorated child and returns its unparse as is, so this production
				// adds no text of its own.
				return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c);
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_ASTs_c] = new common.Lazy() /* silver:langutil:ast on silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 */ {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Passes the child's ast as a lazy value rather than evaluating it here, then
				// conses it onto nil to give a list of length one.
				return new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c), common.ConsCell.nil);
			}
		};
		// A collection object is created only when the slot is still empty, so an existing
		// collection at this index is kept and only its base is set below.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c] == null) {
			((common.Lazy[]) (synthesizedAttributes))[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c);
		}
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c]).setBase(new common.Lazy() /* silver:langutil:errors base on silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 */ {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The base contributes nothing: this production reports no errors of its own.
				return common.ConsCell.nil;
			}
		});
	}

	/* Class body */

	private Object h /* h::silver:reflect:concretesyntax:AST_c */;

	/** Constructor
	  * @param h  Child AST
	  */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object h) {
		// The origin argument is dropped here; only the uniqueness flag reaches the superclass.
		super(isUniqueInvocation);
		this.h = h;
	}

	/** Constructor
	  * @param h  Child AST
	  */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0(final NOriginInfo origin, final Object h) {
		this(origin, false, h);
	}

	/** Constructor
	  * @param h  Child AST
	  */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0(boolean isUniqueInvocation, final Object h) {
		this(null, isUniqueInvocation, h);
	}

	/** Constructor
	  * @param h  Child AST
	  */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0(final Object h) {
		this(null, h);
	}

	/** Access the non-terminal child h. */
	public final NAST_c getChild_h() {
		// Util.demand yields the child value from whatever h currently holds. Writing the result
		// back into h means later calls and getChildLazy see the evaluated NAST_c instead of
		// re-demanding it.
		NAST_c result = (NAST_c) common.Util.demand(h);
		h = result;
		return result;
	}

	/** Access a child by its index. */
	public Object getChild(final int index) {
		switch(index) {
		case 0: /* h */
			// Index 0 is the only child; any other index, including negative ones, falls through
			// to null.
			return this.getChild_h();
		default: return null;
		}
	}

	/** Access a child's lazy Object by its index. */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: /* h */
			// Unlike getChild, this returns h without forcing it, so the caller may receive a
			// value not yet evaluated.
			return this.h;
		default: return null;
		}
	}
	
	/**
	 * No child has a decoration site in this production, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	/** Returns the number of children this production node has. */
	public final int getNumberOfChildren() {
		return 1;
	}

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
	 * Creates an undecorated tree node from the undecorated children of the context.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		// The child is taken in undecorated lazy form, so undecorating does not force evaluation
		// of h.
		return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0((Object)(context.childUndecoratedLazy(0)));
	}

	public boolean hasForward() {
		// Because this returns false, evalForward below is expected never to be called; it throws
		// if it is.
		return false;
	}

	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 erroneously claimed to forward");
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
		return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0";
	}

	public final TypeRep getType() {
		// The result nonterminal is reported, not the production, so callers see ASTs_c.
		return new BaseTypeRep("silver:reflect:concretesyntax:ASTs_c");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0> {
		/**
		 *
		 * Construct a Node of this production via deserializing an AST.
		 * rules is a list of TranslationRule, resultType is the type as a TypeRep
		 * (This may be a subtype). childASTs contains AST for each child of this
		 * in the same order as getChild, annotationASTs for getAnno, use the length of the array
		 * and annotationNames to find the annotationASTs corresponding. 
		 */
		public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when assertions are enabled; otherwise mismatched arrays pass
			// through.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:reflect:concretesyntax:ASTs_c");
			// Unification allows resultType to be a variable or a compatible form. For example,
			// asking for AST_c here fails, and the error names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 AST.");
			}
			// Exactly one child AST is accepted, matching getChildCount; zero or two children
			// raise an error before any child is reified.
			if(childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 expected 1 child(ren), but got " + childASTs.length + ".");
			// With no annotations declared, only an empty names array passes. For example, names
			// {"location"} fails, and the message reports the expected "no" against the one name
			// given.
			String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
	
			
			Object h = null;
			try {
				// The child is reified against AST_c using the same translation rules passed to
				// this call.
				h = common.Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:AST_c"), childASTs[0]);
			}
			catch(SilverException e) {
				// The child's failure is wrapped with the production name, the child name h, the
				// child count 1 and position 0, so the trace shows which child broke.
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0", "h", 1, 0, e);
			}
	
			// The origin of the reflected AST is not attached; the node is built with the
			// single-argument constructor.
			Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 result = new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0(h);
			return result;
		}
		/**
		 *
		 * Construct a node of this production directly from the children and annotations.
		 */
		public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 constructDirect(final Object[] children, final Object[] annos) {
			// counter moves from 0 to 1 while taking h and is then reset. annos is never read,
			// since the production has no annotations.
			int counter = 0;
			Object h = children[counter++];
			counter = 0;
			Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0 result = new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0(h);
			return result;
		}
		public String getName() {
			return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0";
		}
		public RTTIManager.Nonterminalton<NASTs_c> getNonterminalton() {
			return NASTs_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// This is the signature text of the production: one AST_c child named h producing
			// ASTs_c.
			return " => top::ASTs_c ::= h::AST_c ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;			
		}
		public String[] getOccursInh() {
			return Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0> getProdleton() {
		return prodleton;
	}

	/**
	 * There is one shared Prodleton instance, which every node returns from getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0> prodleton = new Prodleton();

	public final static class Factory extends NodeFactory<NASTs_c> {
		public final NASTs_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is used as h; originCtx and annotations are ignored, and a shorter
			// array throws ArrayIndexOutOfBoundsException.
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0(children[0]);
		}
		public final AppTypeRep getType() {
			// The function type has one parameter and no named arguments, applied to AST_c with
			// result ASTs_c, which matches the signature in getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:reflect:concretesyntax:ASTs_c"));
		}
		public final String toString() {
			return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0";
		}
	}

	public static final NodeFactory<NASTs_c> factory = new Factory();
}
