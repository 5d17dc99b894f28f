/*
 * Production node for a Silver expression that embeds one ableC host expression, the child `ast`,
 * and carries a `silver:core:location` annotation. The node has a forward: `evalForward` decorates
 * the child with `Pnew`, reflects it with `Preflect`, and passes that value with the node's
 * location to `Ptranslate`. Its own unparse attribute is installed into the shared
 * `synthesizedAttributes` table by `initProductionAttributeDefinitions`. The nested `Prodleton`
 * rebuilds nodes from reflected ASTs, checking type, child count and annotation names. The nested
 * `Factory` rebuilds nodes from plain argument arrays.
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

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pexplode;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnew;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.reflect.util.Preflect;

public final class PquoteExpr extends NExpr {
	/**
	 * Index of the only child; `getChild`, `getChildLazy` and `childInheritedAttributes` all use
	 * slot 0 for it.
	 */
	public static final int i_ast = 0;
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
	};
	/**
	 * Number of local attributes, taken from `Init`; it sizes every per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Static tables are shared by every instance of this production, so an entry written once
	 * applies to all nodes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in the same order as `childTypes`.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The child's slot is sized by the host `Expr` inherited-attribute count, not by the
		// Silver `Expr` count, because the child is an ableC host expression.
		childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
	}
	
	/**
	 * Holds either an unevaluated value or the demanded child; `getChild_ast` overwrites it with
	 * the forced result.
	 */
	private Object ast;
	
	/**
	 * The `origin` argument is accepted but neither stored nor passed to `super`.
	 */
	public PquoteExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ast, final Object location) {
		super(isUniqueInvocation, location);
		this.ast = ast;
	}
	
	public PquoteExpr(final NOriginInfo origin, final Object ast, final Object location) {
		this(origin, false, ast, location);
	}
	
	public PquoteExpr(final boolean isUniqueInvocation, final Object ast, final Object location) {
		this(null, isUniqueInvocation, ast, location);
	}
	
	public PquoteExpr(final Object ast, final Object location) {
		this(null, ast, location);
	}

	public static final RTTIManager.Prodleton<PquoteExpr> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * `Util.demand` forces the stored value once, and the result is cached back into `ast` so
	 * later calls skip evaluation. The cast throws if the value is not a host `NExpr`.
	 */
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_ast() {
		final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) Util.demand(ast);
		ast = result;
		return result;
	}

	
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_ast();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, unlike `getChild`.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return ast;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the context's undecorated child, still lazy, and this node's
		// location. The constructor used here sets `isUniqueInvocation` to false and passes no
		// origin.
		return new PquoteExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Both arguments to `Ptranslate` are thunks, so the location lookup and the reflection of the
	 * child run only when `Ptranslate` demands them.
	 */
	public Node evalForward(final DecoratedNode context) {
		return Ptranslate.invoke(
			new OriginContext(context.getNode(), null),
			
			new Thunk(
				new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						// The location is read from the term that the context decorated, after
						// casting that term to `Alocation`.
						return ((Alocation) Util.uncheckedCast(
							PgetTermThatWasDecorated.invoke(
								new OriginContext(context.getNode(), null),
								context
							)
						)).getAnno_silver_core_location();
					}
				}
			),
			
			new Thunk(
				new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return Preflect.invoke(
							new OriginContext(context.getNode(), null),
							
							new Thunk(
								new Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										// The child is taken decorated but lazy, handed to `Pnew`,
										// and the result is what `Preflect` reflects.
										return Util.uncheckedCast(
											Pnew.invoke(
												new OriginContext(context.getNode(), null),
												context.childDecoratedLazy(0)
											)
										);
									}
								}
							)
						);
					}
				}
			)
		);
		
	}
	
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; } 
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExpr"; }
	
	@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
	static void initProductionAttributeDefinitions() {
		// Unparse result is built as "ableC_Expr {", then the String monoid's concat of the
		// exploded pretty-print, then "}".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("ableC_Expr {"), new StringCatter(((NodeFactory<StringCatter>) ((NodeFactory<?>) Util.uncheckedCast(new Isilver_core_Monoid_String().getMember_concat()))).invoke(new OriginContext(context.getNode(), null), new Object[] {
					new Thunk(
						new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Splits the shown document with `Pexplode` on "\n", and the
								// concat around it joins the resulting pieces.
								return Pexplode.invoke(
									new OriginContext(context.getNode(), null),
									new StringCatter("\n"),
									new Thunk(
										new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// Shows the child's host `pp` attribute with width
												// argument 80; the attribute is fetched lazily
												// through `childDecoratedSynthesizedLazy`.
												return ((NodeFactory<?>) Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[] {
													80,
													context.childDecoratedSynthesizedLazy(((int) 0), edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
												}, null);
											}
										}
									)
								);
							}
						}
					),
				}, null), new StringCatter("}")));
			}
		};
		
	}
	/**
	 * Rebuilds `quoteExpr` nodes from reflected AST values, validating their shape before reifying
	 * the child and the annotation.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PquoteExpr> {
		
		@Override
			public PquoteExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
			final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when JVM assertions are enabled; the name comparison below is
			// enforced either way.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// `unify` must succeed between the requested result type and Silver `Expr`; otherwise
			// a `SilverError` names both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExpr AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExpr expected 1 child(ren), but got " + childASTs.length + ".");
			// Ensure proper annotation name
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// `Arrays.equals` demands exactly one name, "silver:core:location". Any extra, missing
			// or differently ordered names fail.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExpr expected " + Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object ast = null; 
			try {
				ast = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (final SilverException e) {
				// Wraps a child failure with the production name, the child name "ast", the child
				// count 1 and index 0, so the error locates the child.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExpr", "ast", 1, 0, e);
			}
			Object location = null; 
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				// A failure while reifying the location is wrapped with the production and
				// annotation name.
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExpr", "silver:core:location", e);
			}
			return new PquoteExpr(ast, location);
		}
		
		@Override
			public PquoteExpr constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are separate arrays, so the counter is reset to 0 before
			// reading the annotation.
			int counter = 0;
			final Object ast = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PquoteExpr(ast, location);
		}
		
		@Override
				public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExpr"; }
		
		@Override
			public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		
		/**
		 * Signature text: a Silver `Expr` built from one child `ast` of type `ableC:Expr`.
		 */
		@Override public String getTypeUnparse() { return "top::Expr ::= ast::ableC:Expr "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildTypes() { return childTypes; }
		
		@Override public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}

	@Override
	public RTTIManager.Prodleton<PquoteExpr> getProdleton() { return prodleton; }
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// `originCtx` is ignored. No length checks are made, so arrays with fewer than one
			// element throw `ArrayIndexOutOfBoundsException`.
			return new PquoteExpr(children[0],
				annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried function type built from the inside out: one positional host `Expr`
			// argument, then the named "location" annotation of type `Location`, then the result,
			// a Silver `Expr`.
			return
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(1, new String[] {"location"}),
							new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
						),
						new BaseTypeRep("silver:core:Location")
					),
					new BaseTypeRep("silver:compiler:definition:core:Expr")
				);
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExpr";
		}
	}
}
