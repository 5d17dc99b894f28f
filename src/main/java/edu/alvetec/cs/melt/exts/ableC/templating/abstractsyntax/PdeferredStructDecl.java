/*
 * Builds and evaluates the tree node for a "deferred struct" declaration, which has three
 * children: attributes, a name and a list of struct members. Pretty-printing renders the
 * declaration directly. Every other attribute comes through the forward, which is an ordinary
 * struct declaration. That declaration is emitted only while the struct's tag is unbound, and it
 * is nested inside one deferredDecl per member-type ref id that is missing from an environment
 * augmented with the members' global definitions. The attribute equations live in static tables
 * shared by all instances, and they stay empty until initProductionAttributeDefinitions fills
 * them. Instances are created through the constructors, Factory or the Prodleton's reify and
 * constructDirect.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PconsDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PnilDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItemList;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeferredDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmaybeDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PppAttributes;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeExprDecl;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PcatMaybes;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Psemi;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Pterminate;
import silver.langutil.pp.Ptext;

/**
 * The only per-instance state is the three child slots. Every attribute equation is read from the
 * static tables below, so changing an equation affects every node of this production at once.
 */
public final class PdeferredStructDecl extends NDecl {
	/**
	 * Child positions 0 to 2 are shared by the constructors, getChild, getChildLazy, childTypes
	 * and the rows of childInheritedAttributes, and they must stay in step.
	 */
	public static final int i_attrs = 0;
	public static final int i_n = 1;
	public static final int i_dcls = 2;
	/**
	 * Full type names of the children, in the same index order as i_attrs, i_n and i_dcls; the
	 * Prodleton hands this array out through getChildTypes.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes",
			"edu:umn:cs:melt:ableC:abstractsyntax:host:Name",
			"edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList" };

	/**
	 * One slot per synthesized attribute of Decl, indexed by the Init constants; this class fills
	 * only the pp slot, in initProductionAttributeDefinitions.
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Each row is sized by the number of inherited attributes on that child's
	 * own nonterminal, so a child's Init index is only valid in its own row.
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[NAttributes.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NStructItemList.num_inh_attrs];
	}

	/**
	 * The count sizes all the local-attribute tables below; the local assigned in this class is
	 * augmentedGlobalEnv.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_deferredStructDecl;
	/**
	 * Names returned by getNameOfLocalAttr, indexed the same way as localAttributes.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];

	/**
	 * Per-local rows of inherited-attribute equations, returned by getLocalInheritedAttributes for
	 * a given local key.
	 */
	public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];

	/**
	 * Returned whole by getForwardInheritedAttributes and indexed by Decl's inherited attributes.
	 */
	public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];

	/**
	 * Read by getLocalIsForward; the entries stay at Java's default of false unless set elsewhere.
	 */
	public static final boolean localIsForward[] = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Children are stored exactly as given and may still be unevaluated thunks; the getters force
	 * them on first use. The flag is handed to the superclass; origin is not passed on here.
	 */
	public PdeferredStructDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrs,
			final Object c_n, final Object c_dcls) {
		super(isUniqueInvocation);
		child_attrs = c_attrs;
		child_n = c_n;
		child_dcls = c_dcls;
	}

	/**
	 * Defaults the unique-invocation flag to false.
	 */
	public PdeferredStructDecl(final NOriginInfo origin, final Object c_attrs, final Object c_n, final Object c_dcls) {
		this(origin, false, c_attrs, c_n, c_dcls);
	}

	public PdeferredStructDecl(final boolean isUniqueInvocation, final Object c_attrs, final Object c_n,
			final Object c_dcls) {
		// Supplies a null origin.
		this(null, isUniqueInvocation, c_attrs, c_n, c_dcls);
	}

	public PdeferredStructDecl(final Object c_attrs, final Object c_n, final Object c_dcls) {
		// Shortest form, with a null origin and a false unique-invocation flag, used by Factory,
		// reify, constructDirect and evalUndecorate.
		this(null, c_attrs, c_n, c_dcls);
	}

	private Object child_attrs;

	/**
	 * Forces the stored child and writes the result back into the field, so later calls and
	 * getChildLazy see the evaluated value instead of the thunk.
	 */
	public final NAttributes getChild_attrs() {
		final NAttributes result = Util.<NAttributes>demand(child_attrs);
		child_attrs = result;
		return result;
	}

	private Object child_n;

	/**
	 * Same force-and-cache step as getChild_attrs, for the name child.
	 */
	public final NName getChild_n() {
		final NName result = Util.<NName>demand(child_n);
		child_n = result;
		return result;
	}

	private Object child_dcls;

	/**
	 * Same force-and-cache step, for the member-list child.
	 */
	public final NStructItemList getChild_dcls() {
		final NStructItemList result = Util.<NStructItemList>demand(child_dcls);
		child_dcls = result;
		return result;
	}

	/**
	 * Maps a position to the forcing getter; any index outside 0 to 2 yields null instead of
	 * throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild_attrs();
		case 1:
			return getChild_n();
		case 2:
			return getChild_dcls();
		default:
			return null;
		}
	}

	/**
	 * Returns the raw slot without forcing it, so a child can be passed on while still a thunk;
	 * out-of-range indexes give null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_attrs;
		case 1:
			return child_n;
		case 2:
			return child_dcls;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so this is null for every index.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Looks up a slot that initProductionAttributeDefinitions fills; before that call, or for an
	 * attribute this production does not define, the slot is null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds a bare node from the context's undecorated children, kept lazy so that undecorating
	 * does not force them.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdeferredStructDecl(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1),
				context.childUndecoratedLazy(2));
	}

	/**
	 * Always true, so any Decl attribute without an equation here is taken from the tree built by
	 * evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forwarded tree. The base is a maybeDecl around a plain struct declaration that
	 * reuses this node's attrs, name and members, with the location of the name. A deferredDecl is
	 * folded around it for each ref id that passes the filter below, taken in list order.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Pfoldr applies PdeferredDecl.factory right to left. For ref ids [r1, r2] the result is
		// deferredDecl(r1, deferredDecl(r2, base)); an empty list leaves the maybeDecl itself as
		// the forward.
		return Util.<NDecl>uncheckedCast(Pfoldr.invoke(
				new OriginContext(context.getNode(), null), PdeferredDecl.factory,
				new PmaybeDecl(false, new NodeFactory<Boolean>() {
					// Whether the struct's ref id is unbound in the given environment
					@Override
					public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs,
							final Object[] namedArgs) {
						// Pnull is true when the lookup list is empty. The name is decorated with
						// the lambda's own environment argument rather than this node's env, so
						// its tagRefId and the lookup both refer to the same environment.
						return Pnull.invoke(originCtx,
								new Thunk(() -> PlookupRefId.invoke(originCtx,
										new Thunk(() -> ((NName) context.childDecorated(1).undecorate()).decorate(
												context,
												Util.populateInh(NName.num_inh_attrs,
														new int[] { edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name },
														new Lazy[] { new Lazy() {
															// Supplies the lambda's first argument, the
															// environment, as the Name's env inherited
															// attribute.
															@Override
															public final Object eval(final DecoratedNode context) {
																final OriginContext originCtx = context.originCtx;
																{
																	return Util.demandIndex(lambdaArgs, 0);
																}
															}
														} }))
												.synthesized(
														edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_tagRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)),
										new Thunk(() -> Util.demandIndex(lambdaArgs, 0)))));
					}

					// Declared type of the guard: a decorated Env to a Boolean.
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(
								new AppTypeRep(new FunctionTypeRep(1, new String[0]),
										new DecoratedTypeRep(
												new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))),
								new BaseTypeRep("Boolean"));
					}

					// Text used when the guard is printed, for example in error traces.
					@Override
					public final String toString() {
						return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl.sv:105:8";
					}
				},
						new PtypeExprDecl(false, new PnilAttribute(false),
								new PstructTypeExpr(false, new PnilQualifier(false),
										new PstructDecl(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)),
												new PjustName(false, Thunk.transformUndecorate(context.childDecoratedLazy(1))),
												Thunk.transformUndecorate(context.childDecoratedLazy(2)),
												new Thunk(() -> Util
														.<Alocation>uncheckedCast(
																PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))
														.getAnno_silver_core_location()))))),
				new Thunk(() -> Pfilter.invoke(new OriginContext(context.getNode(), null),
						new NodeFactory<Boolean>() {
							// Filter predicate on ref-id strings. It keeps an id only when the
							// lookup in augmentedGlobalEnv returns an empty list, so ids the
							// members already define globally are dropped.
							@Override
							public final Boolean invoke(final OriginContext originCtx, final Object[] lambdaArgs,
									final Object[] namedArgs) {
								return Pnull.invoke(originCtx,
										new Thunk(() -> PlookupRefId.invoke(originCtx,
												new Thunk(() -> Util.demandIndex(lambdaArgs, 0)),
												context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_97_2_augmentedGlobalEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_deferredStructDecl))));
							}

							// Declared type of the predicate: String to Boolean.
							@Override
							public final TypeRep getType() {
								return new AppTypeRep(
										new AppTypeRep(new FunctionTypeRep(1, new String[0]),
												new BaseTypeRep("String")),
										new BaseTypeRep("Boolean"));
							}

							@Override
							public final String toString() {
								return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl.sv:114:8";
							}
						},
						new Thunk(() -> PcatMaybes.invoke(new OriginContext(context.getNode(), null),
								new Thunk(() -> new Isilver_core_Functor_List().getMember_map().invoke(
										new OriginContext(context.getNode(), null),
										new Object[] { new NodeFactory<NMaybe>() {
											// Turns each (name, ValueItem) pair from the members'
											// valueContribs into an optional ref id. PcatMaybes
											// then drops the empty ones.
											@Override
											public final NMaybe invoke(final OriginContext originCtx,
													final Object[] pairArgs, final Object[] namedArgs) {
												// Decorates the pair's ValueItem with no inherited
												// attributes to get its typerep, then decorates that
												// Type the same way to read maybeRefId. Example: if
												// there are three value contributions, two of them
												// yield ids, and one of those ids is bound in
												// augmentedGlobalEnv, the filter leaves one id and
												// the base gets one deferredDecl wrapper.
												return (NMaybe) ((Decorable) ((Decorable) Util
														.uncheckedCast(((Asnd) Util.demandIndex(pairArgs, 0))
																.getAnno_silver_core_snd()))
														.decorate(context, (Lazy[]) null)
														.synthesized(
																edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem))
														.decorate(context, (Lazy[]) null)
														.synthesized(
																edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
											}

											// Declared type of the mapper: Pair of String and
											// ValueItem to Maybe String.
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(
														new AppTypeRep(new FunctionTypeRep(1, new String[0]),
																new AppTypeRep(
																		new AppTypeRep(
																				new BaseTypeRep("silver:core:Pair"),
																				new BaseTypeRep("String")),
																		new BaseTypeRep(
																				"edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"))),
														new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),
																new BaseTypeRep("String")));
											}

											@Override
											public final String toString() {
												return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl.sv:117:12";
											}
										}, new Thunk(() -> ((Decorable) Util.uncheckedCast(Pfoldr.invoke(
												new OriginContext(context.getNode(), null), PconsDefs.factory,
												new PnilDefs(false),
												context.childDecoratedSynthesizedLazy(2,
														edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_localDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList))))
												.decorate(context, (Lazy[]) null)
												.synthesized(
														edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs)) },
										null))))))));
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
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
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:deferredStructDecl";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
	}

	/**
	 * Fills the static equation tables shared by every instance; attributes demanded before this
	 * runs find null slots.
	 */
	static void initProductionAttributeDefinitions() {
		// pp equation: "deferred struct ", the printed attributes, the name, a space, the members
		// inside braces nested by two, and a closing semicolon.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					// Pterminate puts a semicolon and a line break after each member document,
					// including the last. No separator is added between the attributes and the
					// name.
					return PppConcat.invoke(new OriginContext(context.getNode(), null),
							new ConsCell(new Ptext(false, new StringCatter("deferred struct ")),
									new ConsCell(
											new Thunk(() -> PppAttributes.invoke(
													new OriginContext(context.getNode(), null),
													Thunk.transformUndecorate(context.childDecoratedLazy(0)))),
											new ConsCell(new Ptext(false,
													context.childDecoratedSynthesizedLazy(1,
															edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)),
													new ConsCell(
															new Thunk(() -> Pspace.invoke(
																	new OriginContext(context.getNode(), null))),
															new ConsCell(
																	new Thunk(() -> Pbraces.invoke(
																			new OriginContext(context.getNode(), null),
																			new Thunk(() -> Pnestlines.invoke(
																					new OriginContext(context.getNode(), null),
																					2, new Thunk(() -> Pterminate.invoke(
																							new OriginContext(context.getNode(), null),
																							new Pcat(false,
																									new Thunk(() -> Psemi.invoke(
																											new OriginContext(context.getNode(), null))),
																									new Pline(false)),
																							context.childDecoratedSynthesizedLazy(2,
																									edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList))))))),
																	new ConsCell(
																			new Thunk(() -> Psemi.invoke(
																					new OriginContext(context.getNode(), null))),
																			ConsCell.nil)))))));
				}
			}
		};

		// The Decl's env is handed unchanged to the attributes child.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return context.inherited(
							edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			}
		};
		// The Name child also sees the Decl's env unchanged.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return context.inherited(
							edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			}
		};
		// The member list gets the same env as the Decl; its separate localEnv is set further
		// down.
		childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return context.inherited(
							edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			}
		};
		// controlStmtContext is copied from the Decl to each of the three children in the next
		// three equations.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return context.inherited(
							edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			}
		};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return context.inherited(
							edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			}
		};
		childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return context.inherited(
							edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			}
		};
		// The members start from an empty local environment rather than the Decl's.
		childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_localEnv__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return PemptyEnv.invoke(new OriginContext(context.getNode(), null));
				}
			}
		};
		// Tells the member list it sits inside a struct.
		childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_inStruct__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return true;
				}
			}
		};
		// The whole member list is marked as last; nothing here flips it per element.
		childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLast__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return true;
				}
			}
		};
		// augmentedGlobalEnv adds the global definitions from the members' defs to the global part
		// of the Decl's env. The filter in evalForward treats an id found here as already bound.
		localAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_97_2_augmentedGlobalEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_deferredStructDecl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					// The members' defs list is folded into a Defs chain with PconsDefs and
					// PnilDefs, then decorated with no inherited attributes to read globalDefs. An
					// empty defs list gives PnilDefs.
					return PaddEnv.invoke(new OriginContext(context.getNode(), null),
							new Thunk(() -> ((Decorable) Util.uncheckedCast(Pfoldr.invoke(
									new OriginContext(context.getNode(), null), PconsDefs.factory, new PnilDefs(false),
									context.childDecoratedSynthesizedLazy(2,
											edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList))))
									.decorate(context, (Lazy[]) null).synthesized(
											edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_globalDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs)),
							new Thunk(() -> PglobalEnv.invoke(new OriginContext(context.getNode(), null),
									context.contextInheritedLazy(
											edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl))));
				}
			}
		};

	}

	/**
	 * Runtime handle for the production, used to rebuild a node from a generic AST and to
	 * construct it from plain child arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdeferredStructDecl> {
		public Prodleton() {
		}

		/**
		 * Validation runs in order: result type, child count, annotations, then each child from
		 * left to right. The first failure throws and no node is built.
		 */
		@Override
		public PdeferredStructDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and annotation ASTs must pair up one to one.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
			// Fails when the requested result type cannot unify with Decl.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found "
						+ givenType.toString()
						+ " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:deferredStructDecl AST.");
			}
			// Exactly three child ASTs are accepted; any other count throws.
			if (childASTs.length != 3) {
				throw new SilverError(
						"Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:deferredStructDecl expected 3 child(ren), but got "
								+ childASTs.length + ".");
			}

			// Check annotations:
			final String[] expectedAnnotationNames = {
			};
			// The production has no annotations, so any annotation name at all fails this
			// comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
						"Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:deferredStructDecl expected "
								+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
								+ Util.namesToString(annotationNames, "none") + ".");
			}
			// Reify children:
			Object c_attrs = null;
			// Left unassigned so that the null set inside the first try keeps it definitely
			// assigned; the real value is set in the next try.
			Object c_n;
			try {
				c_attrs = Reflection.<NAttributes>reify(rules,
						new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"), childASTs[0]);
				c_n = null;
			} catch (final SilverException e) {
				// Wraps the failure with the production name, the child's name and its position (0
				// for attrs), so the trace shows which child failed.
				throw new ChildReifyTraceException(
						"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:deferredStructDecl", "attrs",
						this.getChildCount(), 0, e);
			}
			Object c_dcls;
			try {
				c_n = Reflection.<NName>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"),
						childASTs[1]);
				c_dcls = null;
			} catch (final SilverException e) {
				// Same wrapping for the name child at position 1.
				throw new ChildReifyTraceException(
						"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:deferredStructDecl", "n",
						this.getChildCount(), 1, e);
			}
			try {
				c_dcls = Reflection.<NStructItemList>reify(rules,
						new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList"), childASTs[2]);
			} catch (final SilverException e) {
				// Same wrapping for the member list at position 2.
				throw new ChildReifyTraceException(
						"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:deferredStructDecl", "dcls",
						this.getChildCount(), 2, e);
			}
			// All three children are already reified at this point, so the node holds evaluated
			// values rather than thunks.
			return new PdeferredStructDecl(c_attrs, c_n, c_dcls);
		}

		/**
		 * Reads the first three entries of children by position and ignores annos. An array
		 * shorter than three throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PdeferredStructDecl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_attrs = children[counter];
			counter++;
			final Object c_n = children[counter];
			counter++;
			final Object c_dcls = children[counter];
			counter++;
			counter = 0;
			return new PdeferredStructDecl(c_attrs, c_n, c_dcls);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:deferredStructDecl";
		}

		@Override
		public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
			return NDecl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text: Decl built from attrs, n and dcls in child order.
			return "top::Decl ::= attrs::Attributes n::Name dcls::StructItemList ";
		}

		/**
		 * Must agree with getNumberOfChildren and the check in reify.
		 */
		@Override
		public int getChildCount() {
			return 3;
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

	/**
	 * One shared Prodleton instance, returned by getProdleton from every node.
	 */
	public static final RTTIManager.Prodleton<PdeferredStructDecl> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PdeferredStructDecl> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from positional child arrays; the origin context and annotations are not used.
	 */
	public static final class Factory extends NodeFactory<NDecl> {
		public Factory() {
		}

		@Override
		public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed through unforced, in attrs, name, members order.
			return new PdeferredStructDecl(children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type for three arguments: Attributes to Name to StructItemList to Decl.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new AppTypeRep(new FunctionTypeRep(3, new String[0]),
											new BaseTypeRep(
													"edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")),
									new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")),
							new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:deferredStructDecl";
		}
	}

	/**
	 * Shared factory instance for callers that build this declaration generically.
	 */
	public static final NodeFactory<NDecl> factory = new Factory();
}
