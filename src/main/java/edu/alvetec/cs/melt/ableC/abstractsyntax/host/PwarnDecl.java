/*
 * Models a declaration node whose only child is a list of messages. It puts those messages into
 * the errors collection and contributes empty lists to the globalDecls, functionDecls, defs and
 * freeVariables collections. It pretty-prints as a C block comment holding each message's output
 * text. All attribute definitions live in static tables shared by every instance, and
 * initProductionAttributeDefinitions must fill them before any decorated node evaluates an
 * attribute through them. Nodes come from the public constructors, the Factory, or the Prodleton,
 * which either rebuilds a node from a reflected AST or takes a ready child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.NMessage;
import silver.langutil.pp.Pline;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * Has one child and no forward, so every attribute it exposes is resolved through the static
 * tables below rather than through per-instance state.
 */
public final class PwarnDecl extends NDecl {
/**
 * Index of the single child, used by the getChild, getChildLazy and childAsIs lookups.
 */
public static final int i_msg = 0;
public static final String[] childTypes = { null, };
/**
 * Count of local attributes, taken from Init; it sizes every per-local array below, so all of them
 * share the same index range.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_warnDecl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the Init attribute indices for the declaration nonterminal; entries stay null until
 * initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];
/**
 * One row for the single child; no row is filled in the shown code, so the child receives no
 * inherited-attribute equations from here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * The -1 entry marks that child 0 has no inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = { -1, };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated thunk or, after getChild_msg runs once, the demanded list cell.
 */
private Object msg;

public PwarnDecl(final NOriginInfo indexGivenOrigin, final boolean dummyDupUnique, final Object indexGivenMsg) {
	super(dummyDupUnique);
	msg = indexGivenMsg;
}

public PwarnDecl(final NOriginInfo indexGivenOrigin, final Object indexGivenMsg) {
	this(indexGivenOrigin, false, indexGivenMsg);
}

public PwarnDecl(final boolean dummyDupUnique, final Object indexGivenMsg) {
	this(null, dummyDupUnique, indexGivenMsg);
}

public PwarnDecl(final Object indexGivenMsg) {
	this(null, indexGivenMsg);
}
/**
 * Forces the child and writes the result back into msg, so later calls return the same cell
 * without evaluating again; a value that is not a ConsCell fails the cast.
 */
public final ConsCell getChild_msg() {
	ConsCell result = (ConsCell) Util.demand(msg);
	msg = result;
	return result;
}
/**
 * Any index other than 0 returns null rather than throwing.
 */
public Object getChild(final int index) {
	switch (index) {
	case i_msg: return getChild_msg();
	default: return null;
	}
}
/**
 * Returns the child exactly as stored, which may still be an unevaluated thunk.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case i_msg: return msg;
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
/**
 * The node keeps no decoration-dependent state, so undecorating returns the same object.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return this;
}
public boolean hasForward() {
	return false;
}
/**
 * Reachable only if a caller ignores hasForward returning false; it fails with an internal error
 * instead of producing a tree.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:warnDecl erroneously claimed to forward");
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

public final String getNameOfLocalAttr(int i) {
	return occurs_local[i];
}

public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:host:warnDecl";
}

public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
}

/**
 * Runs once per class to install this production's equations. For each collection attribute it
 * creates the collection object only when the slot is still null, keeping any object already
 * there, and then sets this production's base value on it.
 */
static void initProductionAttributeDefinitions() {
	// The host copy wraps the child as-is and lazily, so building it does not force or decorate
	// the message list.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] =
		new Lazy() {

			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PwarnDecl(false,
						context.childAsIsLazy(0));
			}

		};
	if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] =
			new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
	}
	((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
		new Lazy() {

			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The identity of the list monoid, an empty list, so this node adds no global
				// declarations.
				return Util.
					uncheckedCast(
						new Isilver_core_Monoid_a0_a1(
								new Isilver_core_Plus_List()).
							getMember_mempty());
			}

		});
	// Same pattern as globalDecls: the base contribution is an empty list.
	if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] =
			new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
	}
	((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
		new Lazy() {

			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.
					uncheckedCast(
						new Isilver_core_Monoid_a0_a1(
								new Isilver_core_Plus_List()).
							getMember_mempty());
			}

		});
	// Environment definitions also start from an empty list, so the node introduces no names into
	// scope.
	if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] =
			new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
	}
	((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
		new Lazy() {

			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.
					uncheckedCast(
						new Isilver_core_Monoid_a0_a1(
								new Isilver_core_Plus_List()).
							getMember_mempty());
			}

		});
	// No free variables are reported, since the base is again the empty list.
	if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] =
			new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
	}
	((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
		new Lazy() {

			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.
					uncheckedCast(
						new Isilver_core_Monoid_a0_a1(
								new Isilver_core_Plus_List()).
							getMember_mempty());
			}

		});
	synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] =
		new Lazy() {

			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PppConcat.
					invoke(new OriginContext(
					context.getNode(),
					null),
						new ConsCell(
							new Ptext(false,
								new StringCatter("/*")),
							new ConsCell(
								new Thunk(
									new Thunk.Evaluable<Object>() {

										// Delayed in a thunk so the messages are only examined
										// when the document is actually rendered.
										public final Object eval() {
											// Joins the per-message text documents with a line
											// break between consecutive items, not after the last.
											return PppImplode.
												invoke(new OriginContext(
													context.getNode(),
													null),
												new Pline(false),
													new Thunk(
													new Thunk.Evaluable<Object>() {

														public final Object eval() {
															// The outer map turns each output string into a text
															// document through Ptext.factory.
															return new Isilver_core_Functor_List().
																getMember_map().
																invoke(new OriginContext(
																	context.getNode(),
																	null),
																	new Object[] { Ptext.factory, new Thunk(
																		new Thunk.Evaluable<Object>() {

																			public final Object eval() {
																				// The inner map runs over the as-is child list,
																				// turning each message into its output string.
																				return new Isilver_core_Functor_List().
																					getMember_map().
																					invoke(new OriginContext(
																						context.getNode(),
																						null),
																						new Object[] { new NodeFactory<StringCatter>() {

																							// Forces the first lambda argument, casts it to a
																							// message, and reads that message's output
																							// synthesized attribute as the string.
																							public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
																								return (StringCatter) ((NMessage) Util.demandIndex(lambdaArgs, 0)).synthesized(silver.langutil.Init.silver_langutil_output__ON__silver_langutil_Message);
																							}

																							public final TypeRep getType() {
																								return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {})), (new BaseTypeRep("silver:langutil:Message")))), (new BaseTypeRep("String"))
																								);
																							}

																							@Override
																							public final String toString() {
																								// Label used when this lambda is printed in
																								// diagnostics.
																								return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Decls.sv:185:36";
																							}
																						},
							context.childAsIsLazy(0)}, null);
																			}

																		}
						)}, null);
														}

													}
						));
										}

									}
					), new ConsCell(
									new Ptext(false,
										new StringCatter("*/")), ConsCell.nil))
							));
			}

		};
	// The errors collection's base is the child list itself, taken as-is, so every message given
	// to this node is reported as one of its errors.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] =
			new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
	}
	((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
		new Lazy() {

			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}

		});
}

/**
 * Single shared instance used for reflection-based construction and for metadata queries about
 * this production.
 */
public static final RTTIManager.Prodleton<PwarnDecl> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PwarnDecl> {

	/**
	 * Validates the request before building anything. The result type must unify with the
	 * declaration type, there must be exactly one child AST, and there must be no annotations. Any
	 * failure raises a SilverError describing the mismatch.
	 */
	public PwarnDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when JVM assertions are enabled; the name and AST arrays must be the same
		// length.
		assert(annotationNames.length == annotationASTs.length);
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:warnDecl AST.");
		}
		if (childASTs.length != 1) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:warnDecl expected 1 child(ren), but got " + Integer.toString(childASTs.length) + ".");
		}
		// The expected annotation list is empty, so any supplied annotation name makes the
		// comparison fail.
		final String[] expectedAnnotationNames = {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:warnDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		Object msg = null;
		try {
			// Reifies the child as a list of messages; a failure is rethrown as a trace exception
			// that names this production and the msg child.
			msg = Reflection.reify(rules, new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("silver:langutil:Message")))
,
					childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:warnDecl", "msg", 1, 0, e);
		}


		final PwarnDecl result = new PwarnDecl(
			msg
		);
		return result;
	}

	/**
	 * Takes children[0] as the message list, whether evaluated or lazy, and does not read annos.
	 */
	public PwarnDecl constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object msg = children[counter];
		counter++;

		counter = 0;
		final PwarnDecl result = new PwarnDecl(
			msg
		);
		return result;
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:warnDecl";
	}
	@Override
	public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
		return NDecl.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		// Signature text: the production builds a declaration from one child of type list of
		// messages.
		return "top::Decl ::= msg::[Message] ";
	}

	@Override
	public int getChildCount() {
		return 1;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}

	@Override
	public String[] getOccursInh() {
		return occurs_inh;
	}
	@Override
	public String[] getChildTypes() {
		return childTypes;
	}
	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

@Override
public RTTIManager.Prodleton<PwarnDecl> getProdleton() {
	return prodleton;
}

/**
 * Shared factory that builds this production from a child array.
 */
public static final NodeFactory<NDecl> factory = new Factory();

public static final class Factory extends NodeFactory<NDecl> {
	/**
	 * Uses only children[0]; the origin context and annotations are not read.
	 */
	public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PwarnDecl(children[0]);
	}
	@Override
	public final AppTypeRep getType() {
		// Describes a function of one positional argument, a list of messages, returning a
		// declaration, with no named parameters.
		return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {
})), (new AppTypeRep((new BaseTypeRep("[]")), (new BaseTypeRep("silver:langutil:Message")))))), (new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"))
);
	}
	@Override
	public final String toString() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:warnDecl";
	}
}
}
