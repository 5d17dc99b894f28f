/*
 * Defines a Silver tree node for an `Expr` production that takes one ableC `Stmt` child and a
 * `silver:core:location` annotation. Its meaning comes through forwarding: `evalForward` passes
 * the decorated term's location and a reflected, undecorated copy of the child to the
 * metatranslation `translate` function. Its only own synthesized attribute is `unparse`, which
 * wraps the child's pretty-printed text in `ableC_Stmt {` and `}`. All instances share the static
 * attribute tables, so `initProductionAttributeDefinitions` must run before `unparse` is demanded
 * on any node. `Prodleton` rebuilds nodes from reflected ASTs with strict shape checks, and
 * `Factory` builds them from plain child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;

public final class PquoteStmt extends NExpr {
	/**
	 * Position of the single child; `getChild` and `getChildLazy` switch on it, and every other
	 * index yields null.
	 */
	public static final int i_ast = 0;
	/**
	 * Exposed through `Prodleton.getChildTypes`; its one entry lines up with `i_ast`.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The slots are indexed by the `NExpr` synthesized-attribute numbering. Only the `unparse`
	 * slot is filled, so `getSynthesized` returns null for every other index and those attributes
	 * come from the forward.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * Holds one row for the one child; the static block sizes that row to the `Stmt`
	 * inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The single -1 entry matches the single child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or, once `getChild_ast` has run, the forced `NStmt`
	 * itself.
	 */
	private Object child_ast;

	static{
		childInheritedAttributes[0] = new common.Lazy[NStmt.num_inh_attrs];
	}
	public static final common.RTTIManager.Prodleton<PquoteStmt> prodleton = new Prodleton();
	public static final common.NodeFactory<NExpr> factory = new Factory();

	
	/**
	 * The three shorter constructors delegate here, defaulting `isUniqueInvocation` to false and
	 * `origin` to null.
	 */
	public PquoteStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ast, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_ast = c_ast;

	}
	public PquoteStmt(final NOriginInfo origin, final Object c_ast, final Object a_silver_core_location) {
		this(origin, false, c_ast, a_silver_core_location);
	}
	public PquoteStmt(final boolean isUniqueInvocation, final Object c_ast, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_ast, a_silver_core_location);
	}
	public PquoteStmt(final Object c_ast, final Object a_silver_core_location) {
		this(null, c_ast, a_silver_core_location);
	}
	
	
	
	/**
	 * Writing the forced value back means later calls skip evaluation. It also means
	 * `getChildLazy` returns a thunk before the first call and the `NStmt` afterwards.
	 */
	public final NStmt getChild_ast() {
		final NStmt result = (NStmt) common.Util.demand(child_ast);
		child_ast = result;
		return result;
	}

	public Object getChild(final int index) {
		switch(index) {
			case i_ast:
				return getChild_ast();
			default:
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_ast:
				return child_ast;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration site, so this returns null for every index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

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
	 * Produces a fresh node whose child is the context's lazily undecorated child. The node keeps
	 * this instance's location annotation.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
			return new PquoteStmt(
				context.childUndecoratedLazy(0), anno_silver_core_location);
	}

/**
 * Returning true makes the runtime ask `evalForward` for any attribute this production does not
 * define itself.
 */
@Override public boolean hasForward() {
return true;
}


/**
 * Three steps happen in order. `Pnew` undecorates child 0, `Preflect` turns the undecorated child
 * into a reflected AST, and `Ptranslate` turns that AST into the forwarded `Expr`. The location
 * comes from the term that was decorated, not from this node's own field. Both arguments are
 * thunks, so neither runs until `translate` demands it.
 */
public common.Node evalForward(final common.DecoratedNode context) {return
silver.compiler.metatranslation.Ptranslate.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
public Object eval() {return
((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();}}), new common.Thunk(new common.Thunk.Evaluable() {
public Object eval() {return
silver.reflect.util.Preflect.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
public Object eval() {return
common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)));}}));}}));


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
		return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmt";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	
	
	static void initProductionAttributeDefinitions() {
		// Example: the child's `pp` is shown at width 80 as "x = 1;\ny = 2;". Exploding on "\n"
		// gives ["x = 1;", "y = 2;"], String concat joins these to "x = 1;y = 2;", and the result
		// is "ableC_Stmt {x = 1;y = 2;}". The newlines are dropped, so the unparse stays on one
		// line.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("ableC_Stmt {"), new common.StringCatter(common.Util.<common.StringCatter>uncheckedCast(common.Util.<common.NodeFactory<common.StringCatter>>uncheckedCast(new silver.core.Isilver_core_Monoid_String().getMember_concat()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
public Object eval() {return
silver.core.Pexplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("\n"), new common.Thunk(new common.Thunk.Evaluable() {
public Object eval() {return
common.Util.<common.NodeFactory>uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {80, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)}, null);}}));}}), }, null)), new common.StringCatter("}")));
			}
		};
	}
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<PquoteStmt> {

		@Override
		public PquoteStmt reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in a fixed order: result-type unification, then the child count, then
			// exact annotation names. Only after all three pass are the child and the annotation
			// reified.
			assert annotationNames.length == annotationASTs.length;
			Object c_ast;
			Object a_silver_core_location = null;
			int ia_silver_core_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
			final common.TypeRep oType = resultType;
			final boolean resultTypeUnifies = common.TypeRep.unify(oType, givenType);
			// The empty branch is the success path; only a failed unification throws.
			if(resultTypeUnifies) {
			} else {
				throw new common.exceptions.SilverError("reify is constructing " + oType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmt AST." );
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmt expected 1 child(ren), but got " + childASTs.length + "." );
			}
			final String[] expectedAnnotationNames = {
				"silver:core:location"
			};
			// The names must equal the one-element list exactly, so a missing, extra or reordered
			// annotation is rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "." );
			}
			c_ast = null;
			a_silver_core_location = null;
			try {
				// Reifies the child against the `Stmt` type. Any `SilverException` is rethrown
				// with the production and child name attached, so nested failures show where they
				// occurred.
				c_ast = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmt", "ast", 1, 0, e);
			}
			try {
				// The location is reified against `silver:core:Location`, and failures are wrapped
				// the same way as for the child.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmt", "silver:core:location", e);
			}
			return new PquoteStmt(c_ast, a_silver_core_location);
		}
		
		/**
		 * Children and annotations are indexed separately, so the counter is reset between them.
		 * Both values end up read from index 0 of their own arrays.
		 */
		public PquoteStmt constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_ast = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PquoteStmt(c_ast, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmt";
		}

		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::Expr ::= ast::ableC:Stmt ";
		}

		/**
		 * Agrees with `getNumberOfChildren` and with the length check in `reify`.
		 */
		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return PquoteStmt.occurs_inh;
		}

		public String[] getChildTypes() {
			return PquoteStmt.childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return PquoteStmt.childInheritedAttributes;
		}

	}

	@Override
	public common.RTTIManager.Prodleton<PquoteStmt> getProdleton() {
		return prodleton;
	}
	
	public static final class Factory extends common.NodeFactory<NExpr> {
		
		/**
		 * Expects `children[0]` to be the `Stmt` and `annotations[0]` to be the location. The
		 * resulting node uses the default `isUniqueInvocation` of false.
		 */
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PquoteStmt(children[0], annotations[0]);
		}
		
		/**
		 * Describes a function taking one positional `Stmt` argument and one named `location`
		 * argument of type `Location`, and returning an `Expr`.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
				"location"
			}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteStmt";
		}
	}

}
