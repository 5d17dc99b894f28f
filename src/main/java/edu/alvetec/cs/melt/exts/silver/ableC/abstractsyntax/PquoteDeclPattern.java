/*
 * Defines a pattern node that wraps one declaration child (ast) and carries a location annotation.
 * Apart from unparse, it gets its attributes by forwarding. evalForward reflects a fresh copy of
 * the decorated child into an AST and hands that AST, together with the location, to
 * PtranslatePattern. All instances share the static attribute tables, and the unparse slot stays
 * null until initProductionAttributeDefinitions fills it. The Prodleton rebuilds nodes from
 * reflected ASTs, and the Factory builds them from plain arrays of children and annotations.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;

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

@SuppressWarnings("unused")
public final class PquoteDeclPattern extends NPattern {

	// Children

	public static final int i_ast = 0;

	/**
	 * One type name per child, in child order, so index i_ast (0) describes the ast child.
	 */
	public static final String[] childTypes = new String[] {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"
	};

	// Occurs

	public static final int num_local_attrs = 0 + edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteDeclPattern;

	/**
	 * Every local table below has num_local_attrs entries, so valid local keys run from 0 to
	 * num_local_attrs - 1.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by every instance and indexed by NPattern's synthesized-attribute numbers;
	 * getSynthesized reads straight from this array.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];

	/**
	 * One row per child; row 0 is sized in the static block below because its width depends on the
	 * child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Sized by Pattern's inherited-attribute count, since the forward is itself a Pattern.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child; the single ast child has -1 here.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Child 0 is an NDecl, so its row gets one slot per NDecl inherited attribute.
		childInheritedAttributes[0] = new Lazy[NDecl.num_inh_attrs];
	}

	// Initial Constructors

	/**
	  * Construct a new NPattern with the quoteDeclPattern production.
	  * @param origin  The origin information for AST auditing.
	  * @param  isUniqueInvocation  Whether the returned AST root is guaranteed to be a freshly allocated AST root.
	  * @param  ast
	  * @param  anno_silver_core_location
	  */
	public PquoteDeclPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ast, final Object anno_silver_core_location) {
		// Only isUniqueInvocation and the location go to the superclass; origin is neither passed
		// on nor stored.
		super(isUniqueInvocation, anno_silver_core_location);
		// Stored as given, possibly an unevaluated thunk; getChild_ast forces it on first use.
		this.ast = ast;
	}

	// Convenience Constructors

	/**
	  * Construct a new NPattern with the quoteDeclPattern production.
	  * @param origin  The origin information for AST auditing.
	  * @param  ast
	  * @param  anno_silver_core_location
	  */
	public PquoteDeclPattern(final NOriginInfo origin, final Object ast, final Object anno_silver_core_location) {
		// Nodes built through this path are never marked as unique invocations.
		this(origin, false, ast, anno_silver_core_location);
	}

	/** Construct a new NPattern with the quoteDeclPattern production, without origin information. */
	public PquoteDeclPattern(final boolean isUniqueInvocation, final Object ast, final Object anno_silver_core_location) {
		// Origin information is dropped and passed on as null.
		this(null, isUniqueInvocation, ast, anno_silver_core_location);
	}

	// Constructor

	/**
	  * Constructor for direct embedding into Silver.
	  * @param  ast
	  * @param  anno_silver_core_location
	  */
	public PquoteDeclPattern(final Object ast, final Object anno_silver_core_location) {
		// Equivalent to passing a null origin and false for isUniqueInvocation.
		this(null, ast, anno_silver_core_location);
	}

	// Child Access

	private Object ast;

	/**
	  * Get the NDecl child, demanding it and caching the result.
	  */
	public final NDecl getChild_ast() {
		// Util.demand evaluates a thunk if ast holds one; the cast throws ClassCastException if
		// the value is not an NDecl.
		final NDecl result = (NDecl) Util.demand(ast);
		// Caching the forced value means later calls, and getChildLazy, see the result without
		// re-evaluating the thunk.
		ast = result;
		return result;
	}

	/**
	  * Get a child by index.
	  */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0 : return getChild_ast();
			// Indices other than 0 yield null rather than an exception.
			default : return null;
		}
	}

	/**
	  * Get a lazy child by index.
	  */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the field as it currently is, forced or still lazy, depending on whether
			// getChild_ast has run.
			case i_ast: return this.ast;
			default : return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// This production gives no child a decoration site, so every index yields null.
		switch(index) {
			default : return null;
		}
	}

	/**
	  * @return  The number of children this node has.
	  */
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// No bounds check: an index outside NPattern.num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// Only key 0 is valid, because the table has a single row.
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the context's undecorated child and the same location; origin is
		// not carried over.
		return new PquoteDeclPattern (
			context.childUndecoratedLazy(0),
			anno_silver_core_location
		);
	}

	@Override
	public boolean hasForward() {
		// Returning true makes every attribute without an equation here resolve through
		// evalForward.
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		// Both arguments are thunks, so neither the location lookup nor the reflection runs until
		// PtranslatePattern demands it.
		return PtranslatePattern.invoke(new OriginContext(context.getNode(), null),
			new Thunk(
				new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The location is read from the term that was decorated, not from this
						// node's field directly.
						return ((Alocation) Util.uncheckedCast(
							PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)
						)).getAnno_silver_core_location();
					}
				}
			),
			new Thunk(
				new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Preflect.invoke(new OriginContext(context.getNode(), null),
							new Thunk(
								new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// new gives an undecorated copy of the decorated child,
										// and reflect turns that copy into the AST that is
										// translated into a pattern.
										return Util.uncheckedCast(
											Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0))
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
		return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclPattern";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	/**
	 * A single shared instance; getProdleton returns it for every node.
	 */
	public static final RTTIManager.Prodleton<PquoteDeclPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PquoteDeclPattern> {
		@Override
		public PquoteDeclPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert only runs when assertions are enabled; the annotation-name check below
			// still rejects mismatched names.
			assert(annotationNames.length == annotationASTs.length);
			
			Object anno_silver_core_location = null;
			Object ast = null;

			{ // Check resultType and childASTs length.
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
				// The requested result type must unify with Pattern, or reification fails with a
				// SilverError.
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()+" production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclPattern AST.");
				
				// Exactly one child AST is accepted.
				if (childASTs.length != 1)
					throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}

			{ // Check annotations.
				final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
				// Arrays.equals needs the same names in the same order, so only the single name
				// "silver:core:location" passes.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify children
			try {
				// Any failure while reifying the child is wrapped with the production name, the
				// child name "ast", the child count 1 and index 0.
				ast = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"), childASTs[i_ast]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclPattern", "ast", 1, i_ast, e);
			}

			// Reify annotations
			try {
				// Index 0 is safe here because the check above guarantees exactly one annotation.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclPattern", "silver:core:location", e);
			}

			return new PquoteDeclPattern(ast, anno_silver_core_location);
		}

		@Override
		public PquoteDeclPattern constructDirect(final Object[] children, final Object[] annotations) {
			// Children and annotations are separate arrays, so i starts at 0 for each and is reset
			// in between.
			int i = 0;
			
			// Set AST children
			final Object ast = children[i++];
			i = 0;

			// Set annotations
			final Object anno_silver_core_location = annotations[i++];
			return new PquoteDeclPattern(ast, anno_silver_core_location);
		}

		/** @return edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclPattern */
		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclPattern";
		}

		@Override
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}

		/** @return  top::Pattern ::= ast::ableC:Decl  */
		@Override
		public String getTypeUnparse() {
			return "top::Pattern ::= ast::ableC:Decl ";
		}

		/** @return 1 */
		@Override
		public int getChildCount() {
			return 1;
		}

		/** @return 1 */
		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return PquoteDeclPattern.occurs_inh;
		}

		/** @return edu:umn:cs:melt:ableC:abstractsyntax:host:Decl */
		@Override
		public String[] getChildTypes() {
			return PquoteDeclPattern.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PquoteDeclPattern.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PquoteDeclPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPattern> factory = new Factory();

	/** A node factory for NPattern with the quoteDeclPattern production. */
	public static final class Factory extends NodeFactory<NPattern> {
		@Override
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is ignored; the node is built through the origin-less constructor.
			return new PquoteDeclPattern(children[PquoteDeclPattern.i_ast], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: a Decl, then the named location annotation of type Location, giving a
			// Pattern; the 1 and the name "location" match one child and one annotation.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(
							1,
							new String[]{"location"}
						),
						new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")
					),
					new BaseTypeRep("silver:core:Location")
				),
				new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")
			);
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclPattern";
		}
	}

	/**
	 * Fills the shared unparse slot; until this runs, getSynthesized returns null for that index.
	 */
	static void initProductionAttributeDefinitions() {

		// silver:langutil:unparse
		synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds "ableC_Decl {" + concat(explode("\n", show(80, child pp))) + "}". For
				// example, if the child prints as "int x;\nint y;", explode gives ["int x;", "int
				// y;"]. The String monoid concat joins them with nothing in between, so the result
				// is "ableC_Decl {int x;int y;}", with the line breaks dropped.
				return 
					new StringCatter(
						new StringCatter(
							"ableC_Decl {"
						),
						new StringCatter(
							(StringCatter) 
							/*silver:core:concat*/((NodeFactory<StringCatter>)Util.<NodeFactory<StringCatter>>uncheckedCast(
								(new Isilver_core_Monoid_String()).
									getMember_concat()
								)
							).invoke(new OriginContext(context.getNode(), null), new Object[] {
								new Thunk(
									new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return 
												/*silver:core:explode*/Pexplode.invoke(new OriginContext(context.getNode(), null), 
													new StringCatter(
														"\n"
													),
													new Thunk(
														new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// Width 80 is the line width the child's pp document
																// is laid out to before it is split on newlines.
																return 
																	/*silver:langutil:pp:show*/((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(
																		(new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).
																			getMember_show()
																		)
																	).invoke(new OriginContext(context.getNode(), null), new Object[] {
																		80,
																		(Object) context.childDecoratedSynthesizedLazy(
																			i_ast,
																			edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl
																		)
																	}
																	, null);
																}
															}
														)
													);
												}
											}
										)}, null
									),
								new StringCatter(
									"}"
								)
							)
						);
			}
		};
	}
}
