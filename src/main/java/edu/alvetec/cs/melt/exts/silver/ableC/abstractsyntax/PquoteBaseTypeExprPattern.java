/*
 * A Silver pattern node whose one child is an ableC BaseTypeExpr. It has no matching logic of its
 * own and forwards to translatePattern, which receives the node's location and a reflected AST of
 * an undecorated copy of the child. Its unparse attribute wraps the child's pretty-printed text in
 * "ableC_BaseTypeExpr {" and "}". The nested Prodleton rebuilds nodes from reflected ASTs after
 * checking the type, child count and annotations, and Factory builds them from plain arrays.
 * Static arrays, sized from the Init counts, hold the attribute equations that the runtime reads
 * by index.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.metatranslation.PtranslatePattern;
import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pexplode;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnew;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.reflect.util.Preflect;

public final class PquoteBaseTypeExprPattern extends NPattern {

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteBaseTypeExprPattern;
	public static final int i_ast = 0;
	/**
	 * Holds either a still-unevaluated value or the evaluated BaseTypeExpr; getChild_ast writes
	 * the demanded result back so later calls skip re-evaluation.
	 */
	private Object child_ast;
	public final NBaseTypeExpr getChild_ast() {
		NBaseTypeExpr o = (NBaseTypeExpr)(Util.demand(child_ast));
		child_ast = o;
		return o;
	}

	/**
	 * Forces the child; any index other than i_ast (0) yields null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_ast: return getChild_ast();
			default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so a pending thunk is handed out as is.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_ast: return child_ast;
			default: return null;
		}
	}

	/**
	 * The single child has no decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Builds a fresh node from the context's undecorated child while keeping this node's location
	 * annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PquoteBaseTypeExprPattern(context.childUndecoratedLazy(i_ast), this.anno_silver_core_location);
	}
	public boolean hasForward() {
		return true;
	}
	/**
	 * Both arguments to translatePattern are thunks, so neither the location lookup nor the
	 * reflection runs until translatePattern demands it.
	 */
	public Node evalForward(final DecoratedNode context) {
		return PtranslatePattern.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Takes the location annotation from the term that was decorated, not from this
				// node instance.
				return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			return Preflect.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
				// new turns the decorated child back into an undecorated term, and reflect then
				// converts that term into an AST value for translation.
				return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_ast)));
			}
			}));
			}
		}));
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PquoteBaseTypeExprPattern> {
		/**
		 * The checks run in this order: type, child count, annotation names, then reification of
		 * the child and of the annotation. Any failure throws before a node is built.
		 */
		public PquoteBaseTypeExprPattern reify(NAST origAST, ConsCell rules, TypeRep t, NAST[] childASTs, String[] annoNames, NAST[] annoASTs) {
			assert(annoNames.length == annoASTs.length);
			Object c_ast; Object a_silver_core_location;
			final TypeRep c_ast_expectedType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
			final TypeRep ia_silver_core_location_expectedType = new BaseTypeRep("silver:core:Location");
			final TypeRep resultType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");

			// Only a request that unifies with Pattern is accepted; asking for any other type
			// raises a SilverError that names this production.
			if (!TypeRep.unify(t, resultType)) {
				throw new SilverError("reify is constructing " + t.toString() + ", but found " + resultType.toString() + " production " + getName() + " AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnoNames = { "silver:core:location" };
			// Arrays.equals needs exactly the one name "silver:core:location". For example, an
			// empty annoNames fails and the message renders it as "none".
			if (!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}

			try {
				c_ast = Reflection.reify(rules, c_ast_expectedType, childASTs[0]);
			} catch(SilverException e) {
				// Wraps the child failure with the child's name "ast", the child count 1 and the
				// index 0, so the trace shows where reification broke.
				throw new ChildReifyTraceException(getName(), "ast", 1, 0, e);
			}

			try { 
				a_silver_core_location = Reflection.reify(rules, ia_silver_core_location_expectedType, annoASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException(getName(), "silver:core:location", e);
			}

			return new PquoteBaseTypeExprPattern(c_ast, a_silver_core_location);
		}
		/**
		 * The counter is reset between the two arrays because children and annotations are indexed
		 * separately. There is no length check, so an empty array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PquoteBaseTypeExprPattern constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_ast = children[counter]; counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter]; counter++;
			return new PquoteBaseTypeExprPattern(c_ast, a_silver_core_location);
		}
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteBaseTypeExprPattern"; }
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
		public String getTypeUnparse() { return "top::Pattern ::= ast::ableC:BaseTypeExpr "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() {
						return occurs_inh;
		}
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public final static RTTIManager.Prodleton<PquoteBaseTypeExprPattern> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PquoteBaseTypeExprPattern> getProdleton() {
		return prodleton;
	}

	/**
	 * $originInfo is not stored by this constructor; the location and dispatchTesting go to the
	 * NPattern superclass.
	 */
	public PquoteBaseTypeExprPattern(final NOriginInfo $originInfo, boolean dispatchTesting, Object c_ast, Object a_silver_core_location) {
		super(dispatchTesting, a_silver_core_location);

		this.child_ast = c_ast;
	}
	/**
	 * The shorter constructors default originInfo to null and dispatchTesting to false.
	 */
	public PquoteBaseTypeExprPattern(final NOriginInfo $originInfo, Object c_ast, Object a_silver_core_location) {
		this($originInfo, false, c_ast, a_silver_core_location);
	}
	public PquoteBaseTypeExprPattern(boolean dispatchTesting, Object c_ast, Object a_silver_core_location) {
		this(null, dispatchTesting, c_ast, a_silver_core_location);
	}
	public PquoteBaseTypeExprPattern(Object c_ast, Object a_silver_core_location) {
		this(null, false, c_ast, a_silver_core_location);
	}

	public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteBaseTypeExprPattern"; }
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"); }

	/**
	 * The attribute definitions common to this production.
	 */
	static void initProductionAttributeDefinitions() {
		// Shows the child's pp Document at width 80, splits the text on "\n" with explode, and
		// joins the pieces with String concat, which adds no separator. For example, shown text
		// "const\nint" unparses as "ableC_BaseTypeExpr {constint}".
		synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {public final Object eval(final DecoratedNode context) {
			return new StringCatter(new StringCatter("ableC_BaseTypeExpr {"), new StringCatter((StringCatter)((NodeFactory)Util.uncheckedCast(new Isilver_core_Monoid_String().getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>()
{
public final Object eval() {
return Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), new Thunk(new Thunk.Evaluable<Object>()
{
public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[] {80, context.childDecoratedSynthesizedLazy(i_ast, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr)}, null);
}
}));
}
})}, null), new StringCatter("}")));
}};
	}

	public static final class Factory extends NodeFactory<NPattern> {
		/**
		 * originCtx is ignored, and annotations[0] is taken as the location.
		 */
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PquoteBaseTypeExprPattern(children[i_ast], annotations[0]);
		}

		public final AppTypeRep getType() {
			// The type is a function of one positional BaseTypeExpr child plus the named
			// annotation location of type Location, returning Pattern.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteBaseTypeExprPattern";
		}
	}
	public final static NodeFactory<NPattern> factory = new Factory();

	public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr" };

	/**
	 * Indexed by NPattern synthesized-attribute ids; in this class only the unparse slot is
	 * filled, by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];

	/**
	 * One row for the single child; the static block sizes that row to the number of inherited
	 * attributes on BaseTypeExpr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * occurs_local, localAttributes, localDecSites and localIsForward are all indexed by the same
	 * local-attribute index, 0 to num_local_attrs - 1.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes;

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars;

	static {
		localInhContextTypeVars = new int[num_local_attrs];

		childInhContextTypeVars = new int[] {-1};
		// The row must exist before any inherited equation for child 0 can be stored in it.
		childInheritedAttributes[0] = new Lazy[NBaseTypeExpr.num_inh_attrs];
		localInheritedAttributes = new Lazy[num_local_attrs][];
	}
}
