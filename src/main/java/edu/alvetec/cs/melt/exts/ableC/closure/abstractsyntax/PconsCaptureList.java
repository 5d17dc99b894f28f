/*
 * Represents one non-empty link of a capture list: a captured Name `n` and the remaining
 * CaptureList `rest`. `initProductionAttributeDefinitions` installs the attribute equations once
 * into static tables, and every node reads them through the getters, so all instances share the
 * same tables. For each name not classed as global, the node emits a struct field, a positional
 * initializer and a copy-out declaration, each placed in front of the same attribute taken from
 * `rest`. Global names contribute nothing and pass `rest`'s result through unchanged.
 * Pretty-printing, error collection and the free-variable list handed down to `rest` are also
 * defined here, and `Prodleton` and `Factory` build instances from reflected ASTs or argument
 * arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PnonGlobalEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconstQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoncanonicalType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpositionalInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructField;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.Premove;
import silver.langutil.CAerrors;
import silver.langutil.Perr;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * A non-forwarding node with two children, `n` at index 0 and `rest` at index 1. Apart from child
 * storage, its behaviour comes entirely from the static attribute tables filled by
 * `initProductionAttributeDefinitions`.
 */
public final class PconsCaptureList extends NCaptureList {

	/**
	 * Index of the Name child in child arrays, in `childASTs` during reify, and in
	 * `getChild`/`getChildLazy`.
	 */
	public static final int i_n = 0;

	/**
	 * Index of the remaining-list child; reify reads `childASTs` at this position, and
	 * `getChild(1)` returns it.
	 */
	public static final int i_rest = 1;

	/**
	 * Type names of the children in index order, returned by `Prodleton.getChildTypes` for runtime
	 * type checks.
	 */
	public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:abstractsyntax:host:Name",
			"edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList" };

	/**
	 * Number of local attributes on this production. It sizes every per-local table below; the
	 * definitions fill the `varType` and `isGlobal` slots.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList;

	/**
	 * Names reported by `getNameOfLocalAttr`, indexed by local-attribute slot.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized-attribute equations indexed by the attribute's slot on CaptureList. A slot with
	 * no equation stays null, and `getSynthesized` returns that null as is.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NCaptureList.num_syn_attrs];

	/**
	 * Inherited equations each child receives, one inner array per child index. The static block
	 * sizes the inner arrays before any equation is written.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	/**
	 * Equations for the local attributes `varType` and `isGlobal`, read by `getLocal`.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	/**
	 * Decoration sites for locals, returned by `getLocalDecSite`.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * Per-local arrays of inherited equations. The inner array for the `varType` slot must exist
	 * before `initProductionAttributeDefinitions` writes `inArrayType` into it, or that write
	 * throws.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Returned by `getForwardInheritedAttributes`; this production never forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NCaptureList.num_inh_attrs];

	/**
	 * Marks which locals are forwarding values. Entries start false, and `getLocalIsForward` reads
	 * them by slot.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Child 0 is a Name, so its table is sized by Name's inherited-attribute count. Child 1 is
		// itself a CaptureList and uses CaptureList's count.
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NCaptureList.num_inh_attrs];
	}

	/**
	 * Stores both children as given, forced or not; the typed getters force them on first access.
	 * `isUnique` is passed to the superclass.
	 */
	public PconsCaptureList(final NOriginInfo originInfo, final boolean isUnique, final Object c_n, final Object c_rest) {
		super(isUnique);

		this.child_n = c_n;
		this.child_rest = c_rest;
	}

	/**
	 * Convenience form: `isUnique` defaults to false.
	 */
	public PconsCaptureList(final NOriginInfo originInfo, final Object c_n, final Object c_rest) {
		this(originInfo, false, c_n, c_rest);
	}

	/**
	 * Convenience form with no origin info.
	 */
	public PconsCaptureList(final boolean isUnique, final Object c_n, final Object c_rest) {
		this(null, isUnique, c_n, c_rest);
	}

	/**
	 * Shortest form, used by reify, `constructDirect`, the Factory and `evalUndecorate`: no origin
	 * info and `isUnique` false.
	 */
	public PconsCaptureList(final Object c_n, final Object c_rest) {
		this(null, c_n, c_rest);
	}

	/**
	 * Holds either the forced Name or a value still to be forced. `getChild_n` overwrites it with
	 * the forced form.
	 */
	private Object child_n;

	/**
	 * Forces the stored child, writes the forced NName back into the field and returns it. Later
	 * calls then find an already-forced value and skip the work.
	 */
	public final NName getChild_n() {
		final NName undecorated = (NName) Util.demand(this.child_n);
		this.child_n = undecorated;
		return undecorated;
	}

	/**
	 * Same lazy-or-forced storage as `child_n`, for the tail of the list.
	 */
	private Object child_rest;

	/**
	 * Forces and caches the tail exactly as `getChild_n` does for the Name.
	 */
	public final NCaptureList getChild_rest() {
		final NCaptureList undecorated = (NCaptureList) Util.demand(this.child_rest);
		this.child_rest = undecorated;
		return undecorated;
	}

	/**
	 * Maps a child index to its forced value. Any index other than 0 or 1 yields null instead of
	 * throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild_n();
		case 1:
			return this.getChild_rest();
		default:
			return null;
		}
	}

	/**
	 * Like `getChild`, but returns the stored object without forcing it, so callers can pass it on
	 * lazily.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return this.child_n;
		case 1:
			return this.child_rest;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared static table; the result is null when no equation exists for that
	 * attribute.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * Rebuilds an undecorated node from the context's undecorated children. They are passed
	 * lazily, so neither child is forced here.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsCaptureList(
				context.childUndecoratedLazy(0),
				context.childUndecoratedLazy(1));
	}

	/**
	 * Returns false, so decoration never asks this node for a forward and `evalForward` is not
	 * expected to be reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reachable if a caller ignores `hasForward`; it throws at once rather than returning a
	 * node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}

	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Matches `Prodleton.getName` and `Factory.toString`, so runtime lookups by name agree across
	 * all three.
	 */
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList";
	}

	/**
	 * Each call allocates a new BaseTypeRep for CaptureList.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList");
	}

	/**
	 * Fills the static equation tables and must run before any node of this production is
	 * decorated, because the getters read only these tables. Calling it a second time would append
	 * each errors piece again. Each equation receives the DecoratedNode context and builds its
	 * result lazily through Thunks.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] =
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new Pcat(false,
								new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
												new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(
														0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name) },
												null);
									}
								}),
								new Pcat(false,
										new Ptext(false, new StringCatter(", ")),
										new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(
														new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(
																1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList) },
														null);
											}
										})));
					}
				};

		// errors is a collection attribute. The first contributor creates the CAerrors holder if
		// the slot is empty, and each piece is then appended to it. The null check keeps a holder
		// that is already installed, so its earlier pieces are not lost.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList]).addPiece(
				new Lazy() {

					// First piece: the `valueLookupCheck` errors already computed by the Name
					// child, passed through unchanged.
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
					}
				});

		// Same guard repeated; the holder exists by now, so this only leads to appending the
		// second piece.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList]).addPiece(
				new Lazy() {

					// Second piece: empty when the Name's value item reports `isItemValue`,
					// otherwise a one-element list holding an err. For a name `f` that resolves to
					// something other than a value, the message is 'f' does not refer to a value.
					// Both pieces can contribute for the same name.
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return ((Boolean) ((DecoratedNode) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem)).booleanValue() ? ConsCell.nil
								: new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
										new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The error location is read from the location
												// annotation of the term the Name child was
												// decorated from.
												return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
														new OriginContext(context.getNode(), null),
														context.childDecoratedLazy(0)))).getAnno_silver_core_location();
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Builds the message as "'" appended to (name appended to
										// the closing text), so the opening quote comes first and
										// the name sits between the quotes.
										return new Isilver_core_Semigroup_String().getMember_append().invoke(
												new OriginContext(context.getNode(), null),
												new Object[] {
														new StringCatter("'"),
														new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(
																		new OriginContext(context.getNode(), null),
																		new Object[] {
																				context.childDecoratedSynthesizedLazy(
																						0,
																						edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),
																				new StringCatter("' does not refer to a value.") },
																		null);
															}
														}) }, null);
									}
								})), ConsCell.nil);
					}
				});


		// Arrays and functions are captured through a pointer; any other type is kept as it is.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_varType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] =
				new Lazy() {

					// Computes the captured variable's type by matching on the type of the value
					// the Name refers to. Arrays become pointers to their element, and functions
					// become pointers to the function type.
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						// The Name's value-item type. Both the scrutinee and the fallback read it,
						// so an unmatched type comes back unchanged.
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable<NType>() {
							@Override
							public final NType eval() {
								return (NType) ((DecoratedNode) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
							}
						});
						// Fallback used when no case matches. It evaluates to `matchExpr`'s
						// result, the Name's own type.
						final Thunk matchFail = new Thunk(new Thunk.Evaluable<NType>() {
							@Override
							public final NType eval() {
								new Thunk(new Thunk.Evaluable<NType>() {
									@Override
									public final NType eval() {
										return (NType) Util.uncheckedCast(Perror.invoke(
												new OriginContext(context.getNode(), null),
												new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax Lambda.sv:234:4\n")));
									}
								});

								return (NType) new Thunk(new Thunk.Evaluable<NType>() {
									@Override
									public final NType eval() {
										final Thunk t = new Thunk(new Thunk.Evaluable<NType>() {
											@Override
											public final NType eval() {
												return (NType) matchExpr.eval();
											}
										});
										return (NType) t.eval();
									}
								}).eval();
							}
						});
						// Decorates the type with this context and scans it. Each pass tests the
						// current node's production. If neither case matches and the node
						// forwards, the scan moves to its forward and tries again; only a node
						// with no forward uses the fallback.
						return (NType) new PatternLazy<DecoratedNode, NType>() {

							@Override
							public final NType eval(final DecoratedNode context,
									DecoratedNode scrutineeIter) {
								while (true) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									// Array case: only child 0, the element type, feeds the
									// result, which is a pointer with an empty qualifier list to
									// that element. For example, an array of int yields a pointer
									// to int.
									if (scrutineeNode instanceof ParrayType) {

										final Thunk<DecoratedNode> child = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public final DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										});
										new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public final DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public final DecoratedNode eval() {
												return scrutinee.childDecorated(2);
											}
										});
										new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public final DecoratedNode eval() {
												return scrutinee.childDecorated(3);
											}
										});

										// Each nested `matchFail` wrapper only delegates to the
										// previous one, so a failure anywhere inside this case
										// ends in the outer fallback.
										return (NType) new Thunk(new Thunk.Evaluable<NType>() {
											@Override
											public final NType eval() {
												final Thunk matchFail2 = new Thunk(new Thunk.Evaluable<NType>() {
													@Override
													public final NType eval() {
														return (NType) matchFail.eval();
													}
												});
												return (NType) new Thunk(new Thunk.Evaluable<NType>() {
													@Override
													public final NType eval() {
														final Thunk matchFail3 = new Thunk(new Thunk.Evaluable<NType>() {
															@Override
															public final NType eval() {
																return (NType) matchFail2.eval();
															}
														});
														return (NType) new Thunk(new Thunk.Evaluable<NType>() {
															@Override
															public final NType eval() {
																final Thunk matchFail4 = new Thunk(new Thunk.Evaluable<NType>() {
																	@Override
																	public final NType eval() {
																		return (NType) matchFail3.eval();
																	}
																});
																return (NType) new Thunk(new Thunk.Evaluable<NType>() {
																	@Override
																	public final NType eval() {
																		new Thunk(new Thunk.Evaluable<NType>() {
																			@Override
																			public final NType eval() {
																				return (NType) matchFail4.eval();
																			}
																		});
																		return (NType) new Thunk(new Thunk.Evaluable<NType>() {
																			@Override
																			public final NType eval() {
																				// `elem` is the decorated element type.
																				// `transformUndecorate` hands it to the new
																				// PpointerType as an undecorated child, forced only
																				// when needed.
																				final Thunk elem = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																					@Override
																					public final DecoratedNode eval() {
																						return (DecoratedNode) child.eval();
																					}
																				});
																				return new PpointerType(false,
																						new PnilQualifier(false),
																						Thunk.transformUndecorate(elem));
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									// Function case: children 0, 1 and 2 (`res`, `sub`, `q`) are
									// rebuilt into an equal PfunctionType. It is wrapped in
									// PparenType and PnoncanonicalType, and a pointer to it is
									// returned, so a function type becomes a pointer-to-function
									// type.
									if (scrutineeNode instanceof PfunctionType) {

										final Thunk<DecoratedNode> resChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public final DecoratedNode eval() {
												return scrutinee.childDecorated(0);
											}
										});
										final Thunk<DecoratedNode> subChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public final DecoratedNode eval() {
												return scrutinee.childDecorated(1);
											}
										});
										final Thunk<DecoratedNode> qChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
											@Override
											public final DecoratedNode eval() {
												return scrutinee.childDecorated(2);
											}
										});

										return (NType) new Thunk(new Thunk.Evaluable<NType>() {
											@Override
											public final NType eval() {
												final Thunk matchFail5 = new Thunk(new Thunk.Evaluable<NType>() {
													@Override
													public final NType eval() {
														return (NType) matchFail.eval();
													}
												});
												return (NType) new Thunk(new Thunk.Evaluable<NType>() {
													@Override
													public final NType eval() {
														final Thunk matchFail6 = new Thunk(new Thunk.Evaluable<NType>() {
															@Override
															public final NType eval() {
																return (NType) matchFail5.eval();
															}
														});
														return (NType) new Thunk(new Thunk.Evaluable<NType>() {
															@Override
															public final NType eval() {
																new Thunk(new Thunk.Evaluable<NType>() {
																	@Override
																	public final NType eval() {
																		return (NType) matchFail6.eval();
																	}
																});

																return (NType) new Thunk(new Thunk.Evaluable<NType>() {
																	@Override
																	public final NType eval() {
																		final Thunk q = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																			@Override
																			public final DecoratedNode eval() {
																				return (DecoratedNode) qChild.eval();
																			}
																		});
																		return (NType) new Thunk(new Thunk.Evaluable<NType>() {
																			@Override
																			public final NType eval() {
																				final Thunk sub = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																					@Override
																					public final DecoratedNode eval() {
																						return (DecoratedNode) subChild.eval();
																					}
																				});
																				return (NType) new Thunk(new Thunk.Evaluable<NType>() {
																					@Override
																					public final NType eval() {
																						final Thunk res = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																							@Override
																							public final DecoratedNode eval() {
																								return (DecoratedNode) resChild.eval();
																							}
																						});
																						// The pointer gets an empty qualifier list. The
																						// function's result, parameter and qualifier parts
																						// are passed undecorated and untouched.
																						return new PpointerType(false,
																								new PnilQualifier(false),
																								new PnoncanonicalType(false,
																										new PparenType(false,
																												new PfunctionType(false, Thunk.transformUndecorate(res),
																														Thunk.transformUndecorate(sub), Thunk.transformUndecorate(q)))));
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									// No case matched on this node. A node with no forward ends
									// the scan with the fallback; otherwise the loop repeats on
									// the forwarded type, so types that forward to an array or
									// function type are converted too.
									if (!scrutineeIter.getNode().hasForward()) {
										return (NType) matchFail.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}

						}.eval(context,
								((NType) matchExpr.eval()).decorate(context, (Lazy[]) null));
					}

				};

		// Supplies `inArrayType` = false when `varType` is decorated as a local. Both
		// `variableArrayConversion` in `envStructTrans` and the conversion in `envCopyOutTrans`
		// read `varType` through this decoration.
		localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_varType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] =
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return false;
					}
				};

		// True only when all three conditions hold: the name resolves in env, it does not resolve
		// in the non-global part of env, and it differs from `currentFunctionNameIn`. A file-scope
		// `g` gives true. A local `x`, or a `g` shadowed by a local, gives false. The enclosing
		// function's own name also gives false, so it is captured like a local.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_isGlobal__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] =
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						// `&&` short-circuits: if the name does not resolve at all, neither the
						// non-global lookup nor the string comparison is evaluated.
						return !Pnull.invoke(new OriginContext(context.getNode(), null),
								new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return PlookupValue.invoke(
												new OriginContext(context.getNode(), null),
												context.childDecoratedSynthesizedLazy(
														0,
														edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),
												context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList));
									}
								})) && Pnull.invoke(new OriginContext(context.getNode(), null),
										new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return PlookupValue.invoke(
														new OriginContext(context.getNode(), null),
														context.childDecoratedSynthesizedLazy(
																0,
																edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),
														new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return PnonGlobalEnv.invoke(
																		new OriginContext(context.getNode(), null),
																		context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList));
															}
														}));
											}
										}))
										&& (Boolean) new Isilver_core_Eq_String().getMember_neq().invoke(new OriginContext(context.getNode(), null), new Object[] {
												context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),
												context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_currentFunctionNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList) }, null);
					}
				};

		// Global names are skipped and `rest`'s struct items are passed through. Otherwise one
		// struct item is put before `rest`'s items: a field named after `n`, typed by `varType`
		// after `variableArrayConversion`, with no attributes.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] =
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return ((Boolean) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_isGlobal__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList)).booleanValue() ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)
								: new PconsStructItem(
										false,
										new PstructItem(false, new PnilAttribute(false),
												new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return PdirectTypeExpr.invoke(
																new OriginContext(context.getNode(), null),
																new Thunk(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// `varType` is read decorated with the inherited
																		// equation set above, and its
																		// `variableArrayConversion` result becomes the
																		// field's type expression.
																		return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_varType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList)
																				.synthesized(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
																	}
																}));
													}
												}), new PconsStructDeclarator(
														false,
														new PstructField(
																false,
																Thunk.transformUndecorate(context.childDecoratedLazy(0)),
																new PbaseTypeExpr(false),
																new PnilAttribute(false)),
														new PnilStructDeclarator(false))),
										context.childDecoratedSynthesizedLazy(
												1, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList));
					}
				};

		// Uses the same skip rule as `envStructTrans`; otherwise a positional initializer holding
		// a reference to `n` is put before `rest`'s. Both attributes walk the list in the same
		// order and skip the same names, so the initializers line up with the struct fields.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] =
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return ((Boolean) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_isGlobal__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList)).booleanValue() ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)
								: new PconsInit(
										false,
										new PpositionalInit(
												false,
												new PexprInitializer(
														false,
														new PdeclRefExpr(
																false,
																Thunk.transformUndecorate(context.childDecoratedLazy(0)),
																Init.global_builtin),
														Init.global_builtin)),
										context.childDecoratedSynthesizedLazy(
												1, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList));
					}
				};

		// Same skip rule again. Otherwise a declaration statement is sequenced before `rest`'s
		// statements: a const-qualified local named after `n`, initialized from member `n` of
		// `_env`. Each captured non-global name therefore gets its own copy, in capture-list
		// order.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envCopyOutTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] =
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return ((Boolean) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_isGlobal__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList)).booleanValue() ? context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envCopyOutTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)
								: new PseqStmt(
										false,
										new PdeclStmt(false,
												new PvariableDecls(
														false,
														new PnilStorageClass(false),
														new PnilAttribute(false),
														new Thunk(
																new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return PdirectTypeExpr
																				.invoke(
																						new OriginContext(
																								context.getNode(), null),
																						new Thunk(
																								new Thunk.Evaluable<Object>() {
																									@Override
																									public final Object eval() {
																										return PaddQualifiers
																												.invoke(
																														new OriginContext(
																																context.getNode(), null),
																														new Thunk(
																																new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		// The const qualifier is decorated with this context
																																		// only to read its qualifiers attribute, which
																																		// `PaddQualifiers` then applies to the copy's type.
																																		return ((Decorable) new PconsQualifier(
																																				false,
																																				new PconstQualifier(
																																						false,
																																						new Ploc(
																																								false,
																																								new StringCatter(
																																										"Lambda.sv"),
																																								Integer.valueOf(269),
																																								Integer.valueOf(8),
																																								Integer.valueOf(269),
																																								Integer.valueOf(13),
																																								Integer.valueOf(10459),
																																								Integer.valueOf(10464))),
																																				new PnilQualifier(false))).decorate(
																																				context,
																																				(Lazy[]) null).synthesized(
																																				edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
																																	}
																																}),
																														new Thunk(
																																new Thunk.Evaluable<Object>() {
																																	@Override
																																	public final Object eval() {
																																		// Base type for the copy: `varType` after
																																		// `defaultFunctionArrayLvalueConversion`, decorated
																																		// again and passed through `withoutTypeQualifiers`
																																		// before const is added.
																																		return ((Decorable) context
																																				.localDecorated(
																																						Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_varType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList)
																																				.synthesized(
																																						edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type))
																																				.decorate(
																																						context,
																																						(Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
																																	}
																																}));
																									}
																								}));
																	}
																}),
														new PconsDeclarator(false,
																new Pdeclarator(
																		false,
																		Thunk.transformUndecorate(context.childDecoratedLazy(0)),
																		new PbaseTypeExpr(false),
																		new PnilAttribute(false),
																		new PjustInitializer(
																				false,
																				new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer(
																						false,
																						new PmemberExpr(
																								false,
																								new PdirectRefExpr(
																										false,
																										new Pname(
																												false,
																												new StringCatter("_env"),
																												new Ploc(
																														false,
																														new StringCatter(
																																"Lambda.sv"),
																														Integer.valueOf(269),
																														Integer.valueOf(109),
																														Integer.valueOf(269),
																														Integer.valueOf(113),
																														Integer.valueOf(10560),
																														Integer.valueOf(10564))),
																										new Ploc(
																												false,
																												new StringCatter(
																														"Lambda.sv"),
																												Integer.valueOf(269),
																												Integer.valueOf(109),
																												Integer.valueOf(269),
																												Integer.valueOf(113),
																												Integer.valueOf(10560),
																												Integer.valueOf(10564))),
																								Boolean.valueOf(
																										false),
																								Thunk.transformUndecorate(context.childDecoratedLazy(0)),
																								new Ploc(
																										false,
																										new StringCatter(
																												"Lambda.sv"),
																										Integer.valueOf(269),
																										Integer.valueOf(109),
																										Integer.valueOf(269),
																										Integer.valueOf(122),
																										Integer.valueOf(10560),
																										Integer.valueOf(10573))),
																						new Ploc(
																								false,
																								new StringCatter("Lambda.sv"),
																								Integer.valueOf(269),
																								Integer.valueOf(109),
																								Integer.valueOf(269),
																								Integer.valueOf(122),
																								Integer.valueOf(10560),
																								Integer.valueOf(10573))))),
																new PnilDeclarator(false)))),
										context.childDecoratedSynthesizedLazy(
												1, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envCopyOutTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList));
					}
				};

		// `rest` receives this list's `freeVariablesIn` with `n` removed, so each captured name
		// drops out as the list is walked. For example, a list [a, b, c] reaching the link for `b`
		// passes [a, c] to `rest`. Names are compared with Name's `isEqual`/`compareTo` equations.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] =
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return Premove.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_a0(
								edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_compareTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name,
								edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_isEqual__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),
								Thunk.transformUndecorate(context.childDecoratedLazy(0)),
								context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList));
					}
				};
	}

	/**
	 * Runtime descriptor for this production. It rebuilds nodes from reflected ASTs or plain child
	 * arrays and reports the production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PconsCaptureList> {

		@Override
		public PconsCaptureList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList");
			// Checking unification first makes a request for the wrong nonterminal fail before any
			// child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList AST.");
			}

			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// This production takes no annotations, so only an empty name array passes
			// `Arrays.equals`.
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}


			// `n` is reified as a Name and `rest` as a CaptureList; a SilverException from either
			// becomes a ChildReifyTraceException carrying the child count 2.
			Object c_n;
			try {
				c_n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[i_n]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList", "n", 2, i_n, e);
			}

			Object c_rest;
			try {
				c_rest = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList"), childASTs[i_rest]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList", "rest", 2, i_rest, e);
			}


			// Built with the two-argument constructor, so `isUnique` is false and no origin info
			// is kept.
			return new PconsCaptureList(c_n, c_rest);
		}

		@Override
		public PconsCaptureList constructDirect(final Object[] directChildren, final Object[] directAnnotations) {
			int counter = 0;
			final Object c_n = directChildren[counter];
			counter++;
			final Object c_rest = directChildren[counter];
			counter++;

			counter = 0;

			return new PconsCaptureList(c_n, c_rest);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList";
		}

		@Override
		public RTTIManager.Nonterminalton<NCaptureList> getNonterminalton() {
			return NCaptureList.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text reported for this production: a Name child followed by a CaptureList
			// child.
			return "top::CaptureList ::= n::Name rest::CaptureList ";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * `occurs_inh` is not declared in this class and resolves through inheritance.
		 */
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Returns the same static table that node instances read, so changes made through either
		 * are seen by both.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * Every instance returns the one shared Prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<PconsCaptureList> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<PconsCaptureList> prodleton = new Prodleton();

	/**
	 * Shared factory used where the production is applied like a function.
	 */
	public static final NodeFactory<NCaptureList> factory = new Factory();

	/**
	 * Function-style constructor over an argument array in the order [`n`, `rest`].
	 */
	public static final class Factory extends NodeFactory<NCaptureList> {

		@Override
		public final NCaptureList invoke(final OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			return new PconsCaptureList(children[0], children[1]);
		}

		/**
		 * Curried type Name -> CaptureList -> CaptureList: one AppTypeRep per argument and one for
		 * the result, applied to a two-argument FunctionTypeRep with no named parameters.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList"));
		}

		/**
		 * Same production name that `getName` and `Prodleton.getName` return.
		 */
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList";
		}

	}

}
