/*
 * Defines the host expression node for string equality between two operand expressions, e1 and e2,
 * and the attribute rules that give it meaning. The node computes only its printing, its
 * children's inherited attributes and its own errors itself; for the rest it forwards to a direct
 * call of equals_string whose arguments are the two operands, each wrapped in a PstrExpr.
 * evalForward attaches the collected local errors to that forward through PmkErrorCheck. Attribute
 * definitions live in static per-production tables shared by every instance and filled by
 * initProductionAttributeDefinitions, while each instance holds only its two lazily forced
 * children and its location. The nested Prodleton and Factory build instances from reflected ASTs
 * or from argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PequalsString extends NExpr {

	/**
	 * Child slots: e1 is index 0 and e2 is index 1. getChild, getChildLazy and the rows of
	 * childInheritedAttributes all use this numbering.
	 */
	public static final int i_e1 = 0;
	public static final int i_e2 = 1;
	/**
	 * Both children are host Expr, listed in child order; the length of 2 matches
	 * getNumberOfChildren and the child count that reify checks.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
	/**
	 * Size of the local attribute tables below; the localErrors and fwrd locals defined in
	 * initProductionAttributeDefinitions are indexed by Init constants that fall in this range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so every equalsString node shares one definition per synthesized attribute; slots
	 * this production does not fill stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, allocated in the static block below; each row is indexed by inherited
	 * attribute number and holds how that child's inherited attribute is computed.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the child as passed in, possibly deferred, until the first getChild_e1 call replaces
	 * it with the demanded NExpr.
	 */
	private Object child_e1;
	private Object child_e2;

	static {
		// The rows must exist before initProductionAttributeDefinitions writes into them; calling
		// that static method first initializes the class, so this block has already run by then.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * Every other constructor ends here. isUniqueInvocation and location go to the NExpr
	 * constructor, and the children are stored as given without being forced.
	 */
	public PequalsString(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e1, final Object e2, final Object location) {
		super(isUniqueInvocation, location);
		this.child_e1 = e1;
		this.child_e2 = e2;

	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PequalsString(final NOriginInfo origin, final Object e1, final Object e2, final Object location) {
		this(origin, false, e1, e2, location);
	}

	/**
	 * Passes a null origin.
	 */
	public PequalsString(final boolean isUniqueInvocation, final Object e1, final Object e2, final Object location) {
		this(null, isUniqueInvocation, e1, e2, location);
	}

	/**
	 * Used by evalUndecorate, reify, constructDirect and Factory, giving a null origin and
	 * isUniqueInvocation false.
	 */
	public PequalsString(final Object e1, final Object e2, final Object location) {
		this(null, e1, e2, location);
	}

	public final NExpr getChild_e1() {
		// Util.demand forces a deferred child, and storing the result back in the field means
		// later calls reuse the forced node.
		final NExpr result = (NExpr) Util.demand(child_e1);
		child_e1 = result;
		return result;
	}

	public final NExpr getChild_e2() {
		// Same memoizing pattern as getChild_e1, for the right operand.
		final NExpr result = (NExpr) Util.demand(child_e2);
		child_e2 = result;
		return result;
	}

	/**
	 * Forces the requested child; any index other than 0 or 1 yields null rather than an
	 * exception.
	 */
	public final Object getChild(int index) {
		switch(index) {
		case 0:
			return getChild_e1();
		case 1:
			return getChild_e2();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this returns the field as stored, which may still be unforced.
	 */
	public final Object getChildLazy(int index) {
		switch(index) {
		case 0:
			return child_e1;
		case 1:
			return child_e2;
		default:
			return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public final Lazy getChildDecSite(int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * These accessors index straight into the shared static tables, so an out-of-range key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public final Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children 0 and 1 and this node's
	 * location annotation; the copy gets a null origin and isUniqueInvocation false.
	 */
	public final Node evalUndecorate(DecoratedNode context) {
		return new PequalsString(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}

	/**
	 * Returning true makes the tree built by evalForward the forward of every equalsString node.
	 */
	public final boolean hasForward() {
		return true;
	}

	/**
	 * Takes the fwrd local in undecorated form and passes it, together with the lazily read
	 * localErrors list, to PmkErrorCheck. Neither local is evaluated here; each is evaluated only
	 * when the check or the forward needs it.
	 */
	public final Node evalForward(final DecoratedNode context) {
		return PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_518_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_527_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString)));
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public final Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public final Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:equalsString";
	}

	/**
	 * Every equalsString node is a host Expr, the same type reify checks the requested result
	 * against.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Runtime type information for the production, used for building nodes by reflection in reify
	 * and directly from arrays in constructDirect.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PequalsString> {
		public Prodleton() {
			super();
		}

		/**
		 * Checks run in this order: result type, child count, annotation names, then e1, e2 and
		 * location are reified. The first failure throws, so an AST with 3 children raises the
		 * count error before any child is reified.
		 */
		public final PequalsString reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Requires that annotation names and ASTs pair up one to one; Java evaluates assert
			// only when assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			int ia_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// resultType must unify with host Expr, otherwise this production cannot supply the
			// requested type.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " " + "production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:equalsString AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:equalsString expected 2" + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals demands exactly one annotation named silver:core:location, so both a
			// missing annotation and an extra one fail here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:equalsString expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object e1 = null;
			try {
				e1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			}
			catch (final SilverException e) {
				// Wraps the failure with the production name, the child name e1, the child count 2
				// and index 0, so the trace identifies the left operand.
				throw new ChildReifyTraceException(getName(), "e1", 2, 0, e);
			}
			Object e2 = null;
			try {
				e2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			}
			catch (final SilverException e) {
				// Same wrapping for the right operand, at index 1.
				throw new ChildReifyTraceException(getName(), "e2", 2, 1, e);
			}
			Object location = null;
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			}
			catch (final SilverException e) {
				// Wraps a location reification failure with the annotation's name.
				throw new AnnotationReifyTraceException(getName(), "silver:core:location", e);
			}
			// Uses the three-argument constructor, so the reified node has a null origin.
			return new PequalsString(e1, e2, location);
		}

		/**
		 * Reads children[0], children[1] and annos[0] without length checks, so shorter arrays
		 * throw ArrayIndexOutOfBoundsException. The counter is reset to 0 before reading
		 * annotations because they come in their own array.
		 */
		public final PequalsString constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object e1 = children[counter];
			counter++;
			final Object e2 = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PequalsString(e1, e2, location);
		}

		public final String getName() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:equalsString";
		}

		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "top::Expr ::= e1::Expr e2::Expr ";
		}

		public final int getChildCount() {
			return 2;
		}

		/**
		 * One annotation, location, which matches reify's expected names and annos[0] in
		 * constructDirect.
		 */
		public final int getAnnoCount() {
			return 1;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getChildTypes() {
			return childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public RTTIManager.Prodleton<PequalsString> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared Prodleton, created in the static block below and returned by getProdleton for
	 * every instance.
	 */
	public static final RTTIManager.Prodleton<PequalsString> prodleton;

	static {
		prodleton = new Prodleton();
	}

	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {
			super();
		}

		/**
		 * Positional: children[0] is e1, children[1] is e2 and annotations[0] is location, with no
		 * length checks.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PequalsString(children[0], children[1], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Read from the inside out: the FunctionTypeRep takes 2 positional parameters plus the
			// named location parameter, and the AppTypeRep layers supply Expr, Expr, Location and
			// finally the Expr result. This gives Expr -> Expr -> location:Location -> Expr.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(2,
								new String[] {
								"location"
							}),
							new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
				new BaseTypeRep("silver:core:Location")),
			new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:equalsString";
		}

	}

	public static final NodeFactory<NExpr> factory;

	static {
		factory = new Factory();
	}

	/**
	 * Fills the static tables above. Each entry is a Lazy evaluated against a decorated node's
	 * context, so one definition serves every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// Definition of silver:langutil:pp for edu:umn:cs:melt:ableC:abstractsyntax:host:Expr
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Prints the left operand's pp, then the text " == ", then the right operand's pp;
				// operands printing as a and b give a == b.
				return new Pcat(
					false,
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
								.getMember_pp()
								.invoke(new OriginContext(context.getNode(), null), new Object[] {
										context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
								}, null);
						}
					}),
					new Pcat(
						false, 
						new Ptext(
							false,
							new StringCatter(" == ")
						),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
									.getMember_pp()
									.invoke(new OriginContext(context.getNode(), null), new Object[] {
											context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
									}, null);
							}
						})
					)
				);
			}
		};
		// Definition of inh attribute host:controlStmtContext
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Both children receive controlStmtContext unchanged from this node.
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Definition of local edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv_518:2:localErrors
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_518_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Errors of both operands, then their string conversion errors, then the header check
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
						context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						new Thunk(new Thunk.Evaluable<Object>() {
							// Each further append is wrapped in a Thunk, so the later error groups
							// are built only when demanded.
							public final Object eval() {
								return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
										context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
														new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Takes e1's typerep and decorates it with no
																// inherited attributes to read
																// defaultFunctionArrayLvalueConversion. It then
																// decorates that resulting type to read strErrors
																// and calls it with e1's location and env, so string
																// errors are judged on the converted type rather
																// than the raw one.
																return ((NodeFactory)
																	((Decorable)
																		((Decorable) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
																			.decorate(context, (Lazy[]) null)
																			.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)
																	).decorate(context, (Lazy[]) null)
																		.synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)
																)
																	.invoke(new OriginContext(context.getNode(), null), new Object[] {
																			new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// The location comes from the undecorated term
																					// behind child 0, so these errors point at the
																					// operand rather than at the whole comparison.
																					return Util.<Alocation>uncheckedCast(
																						PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0))
																					).getAnno_silver_core_location();
																				}
																			}),
																			new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// Uses the env that child 0 actually received, which
																					// is this node's own env.
																					return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
																				}
																			})
																	}, null);
															}
														}),
														new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
																		new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// Same conversion and strErrors lookup as for e1,
																				// applied to e2 with e2's location.
																				return ((NodeFactory)
																					((Decorable)
																						((Decorable) context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
																							.decorate(context, (Lazy[]) null)
																							.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)
																					).decorate(context, (Lazy[]) null)
																						.synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)
																				)
																					.invoke(new OriginContext(context.getNode(), null), new Object[] {
																							new Thunk(new Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									return Util.<Alocation>uncheckedCast(
																										PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))
																									).getAnno_silver_core_location();
																								}
																							}),
																							new Thunk(new Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									// For e2 this is the env extended with e1's defs, as
																									// defined further below, so the check sees what e1
																									// introduced.
																									return context.childDecorated(1).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
																								}
																							})
																					}, null);
																			}
																		}),
																		new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// The header check for equals_string is located at
																				// this whole node and uses this node's inherited
																				// env, not either child's.
																				return PcheckStringHeaderDef.invoke(new OriginContext(context.getNode(), null), new StringCatter("equals_string"), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return Util.<Alocation>uncheckedCast(
																							PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)
																						).getAnno_silver_core_location();
																					}
																				}), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
																			}
																		})
																}, null);
															}
														})
												}, null);
											}
										})
								}, null);
							}
						})
				}, null);
			}
		};
		// Definition of inh attribute env
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e1 sees this node's env unchanged.
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// e2's env is e1's env extended with e1's defs, so anything e1 defines is visible
				// while e2 is analysed. Swapping the operands would change which definitions each
				// side sees.
				return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				}));
			}
		};
		// Definition of local edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv_527:2:fwrd
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_527_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds equals_string(e1, e2) with each argument a PstrExpr around a PdecExpr,
				// and builtin locations throughout. PdecExpr is given the already decorated child,
				// so each operand is reused with the attributes it already has. For a == b the
				// forward is the call equals_string applied to those wrapped forms of a and b.
				return new PdirectCallExpr(
					false, 
					new Pname(
						false, 
						new StringCatter("equals_string"),
						Init.global_builtin
					),
					new PconsExpr(
						false, 
						new PstrExpr(
							false, 
							new PdecExpr(
								false, 
								context.childDecoratedLazy(0),
								Init.global_builtin
							),
							Init.global_builtin
						),
						new PconsExpr(
							false, 
							new PstrExpr(
								false, 
								new PdecExpr(
									false, 
									context.childDecoratedLazy(1),
									Init.global_builtin
								),
								Init.global_builtin
							),
							new PnilExpr (false)
						)
					),
					Init.global_builtin
				);
			}
		};
	}

}
