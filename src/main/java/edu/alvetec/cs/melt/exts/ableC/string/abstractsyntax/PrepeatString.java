/*
 * Builds an expression node with two child expressions. It pretty-prints as the two children
 * joined by " * " and forwards to a direct call of repeat_string with both children. Each instance
 * holds only its two children and a location, while every attribute equation lives in static Lazy
 * tables that initProductionAttributeDefinitions fills and the getters read by Init index. The
 * local error list joins both children's errors with the result of PcheckStringHeaderDef, a
 * string-type check of e1 and an integer-type check of e2, and evalForward guards the forward with
 * that list. Prodleton rebuilds a node from reflected ASTs or raw arrays, and Factory builds one
 * from positional arguments.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Instances differ only in their children and location. The equation tables below are static, so
 * every instance shares them.
 */
public final class PrepeatString extends NExpr {
  /**
   * The indices 0 and 1 select the rows of childInheritedAttributes, the getChild cases and every
   * childDecorated call. They must match the child order used by the constructors, reify and
   * Factory.
   */
  public static final int i_e1 = 0;
  public static final int i_e2 = 1;
  /**
   * Holds one entry per child in i_e1/i_e2 order, and both entries are the same expression type.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
      "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Every local table below is sized by this count from Init, so each local key taken from Init
   * must lie in 0 to num_local_attrs-1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString;
  public static final String[] occurs_local = new String[PrepeatString.num_local_attrs];
  /**
   * Sized by the expression type's count of synthesized attributes. In this file only the pp slot
   * is assigned, and every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Holds one row per child, and the static block allocates both rows. Inside a row, entries are
   * indexed by the expression type's inherited-attribute indices.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PrepeatString.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PrepeatString.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PrepeatString.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PrepeatString.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PrepeatString.num_local_attrs];
  /**
   * Holds either an unforced value or the NExpr already produced by Util.demand. getChild_e1
   * replaces it after the first demand.
   */
  private Object child_e1;
  private Object child_e2;
  public static final RTTIManager.Prodleton<PrepeatString> prodleton;
  public static final NodeFactory<NExpr> factory;

  static {
    // The static block runs before any static method of the class, so these rows exist before
    // initProductionAttributeDefinitions writes into them and those writes never meet a null row.
    childInheritedAttributes[i_e1] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_e2] = new Lazy[NExpr.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * The other three constructors end here, defaulting origin to null and isUniqueInvocation to
   * false. The location goes to the superclass.
   */
  public PrepeatString(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e1 = c_e1;
    this.child_e2 = c_e2;
  }

  public PrepeatString(final NOriginInfo origin, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(origin, false, c_e1, c_e2, a_silver_core_location);
  }

  public PrepeatString(final boolean isUniqueInvocation, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e1, c_e2, a_silver_core_location);
  }

  public PrepeatString(final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(null, c_e1, c_e2, a_silver_core_location);
  }

  /**
   * Util.demand forces the child if it is still lazy, and storing the result back makes later
   * calls return the same node without forcing again. The cast throws ClassCastException if the
   * forced value is not an NExpr.
   */
  public final NExpr getChild_e1() {
    NExpr result = (NExpr) Util.demand(child_e1);
    child_e1 = result;
    return result;
  }
  /**
   * Forces and caches the second child the same way getChild_e1 does.
   */
  public final NExpr getChild_e2() {
    NExpr result = (NExpr) Util.demand(child_e2);
    child_e2 = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Indices 0 and 1 return the forced child, and any other index falls through to null instead
    // of throwing.
    switch(index) {
      case i_e1: return getChild_e1();
      case i_e2: return getChild_e2();
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns whatever is stored, forced or not, without triggering evaluation.
    switch(index) {
      case i_e1: return child_e1;
      case i_e2: return child_e2;
    }
    return null;
  }
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) { switch(index) {
    default: return null;
  } }
  @Override
  public final int getNumberOfChildren() { return 2; }
  public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  /**
   * Rebuilds a fresh node from the context's undecorated children and keeps this node's location
   * annotation.
   */
  public Node evalUndecorate(DecoratedNode context) { return new PrepeatString(context.childUndecoratedLazy(i_e1), context.childUndecoratedLazy(i_e2), anno_silver_core_location); }
  @Override
  public boolean hasForward() { return true; }
  // Forwards to the call to repeat_string, guarded by the collected local errors.
  public Node evalForward(DecoratedNode context) { return PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_489_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_500_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString))); }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  /**
   * Looks up local attributes in the static tables by Init key. No localIsForward entry is set in
   * this file, so each one keeps the default false.
   */
  public Lazy getLocal(int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return PrepeatString.num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return PrepeatString.occurs_local[index]; }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:repeatString";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

	/**
	 * Fills the static equation tables: pp, controlStmtContext and env for both children, and the
	 * localErrors and fwrd locals. The equations read only the DecoratedNode passed at evaluation
	 * time, so one set serves every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// pp: e1.pp " * " e2.pp
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Nests as Pcat(pp of e1, Pcat(text " * ", pp of e2)). Each child's pp is wrapped in a
			// Thunk, so it is computed only when the document is demanded. For example, children
			// printing s and 3 give "s * 3".
			return new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
				}
			}), new Pcat(false, new Ptext(false, new StringCatter(" * ")), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
				}
			})));
		}};
		// e1 receives the parent's controlStmtContext unchanged.
		childInheritedAttributes[i_e1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// e2 receives the parent's controlStmtContext unchanged as well.
		childInheritedAttributes[i_e2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// localErrors: errors of both children, the header check, the string type check of e1 and the integer check of e2
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_489_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Appends are nested to the right as e1.errors ++ (e2.errors ++ (header check ++ (e1
			// string check ++ e2 integer check))). Every right operand is a Thunk, so later checks
			// run only as far as the list is walked.
			return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// The header check receives the name repeat_string, this
									// node's location and this node's env.
									return PcheckStringHeaderDef.invoke(new OriginContext(context.getNode(), null), new StringCatter("repeat_string"), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// Gets the location by recovering the undecorated term
											// behind the context and reading its location
											// annotation.
											return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
										}
									}), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
								}
							}), new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The string-type check receives e1's typerep, the
											// operator text "*" and this node's location.
											return PcheckStringType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new StringCatter("*"), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
												}
											}));
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// Decorates e2's typerep with this context and no
											// extra inherited attributes, then reads
											// isIntegerType. If it is true the result is the empty
											// list; otherwise it is a one-element list holding a
											// Perr. For example, an e2 of a floating type yields
											// exactly one error.
											return ((Boolean) ((Decorable) context.childDecorated(i_e2).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).booleanValue() ? ConsCell.nil : new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// The error points at e2's own location rather than
													// the whole expression's.
													return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e2)))).getAnno_silver_core_location();
												}
											}), new Thunk(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													// The message is the fixed prefix followed by
													// PshowType applied to e2's typerep.
													return new StringCatter(new StringCatter("string repeat must have integer type, but got "), PshowType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
												}
											})), ConsCell.nil);
										}
									})}, null);
								}
							})}, null);
						}
					})}, null);
				}
			})}, null);
		}};
		// e1 sees the parent's env unchanged.
		childInheritedAttributes[i_e1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// e2 sees the definitions made by e1
		childInheritedAttributes[i_e2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// PaddEnv receives e1's defs and e1's inherited env, which by the equation for e1 is
			// the parent's env.
			return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return context.childDecorated(i_e1).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		}));
		}};
		// fwrd: repeat_string(e1, e2)
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_500_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Builds repeat_string(e1, e2) as a direct call whose arguments are cons(e1, cons(e2,
			// nil)). PdecExpr wraps the children as already decorated, and Init.global_builtin
			// serves as the location of every node built here.
			return new PdirectCallExpr(false, new Pname(false, new StringCatter("repeat_string"), Init.global_builtin), new PconsExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_e1), Init.global_builtin), new PconsExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_e2), Init.global_builtin), new PnilExpr(false))), Init.global_builtin);
		}};
	}
	/**
	 * Rebuilds a node from reflected ASTs after checking the result type, child count and
	 * annotation names. constructDirect does the same from plain arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PrepeatString> {
		@Override
		public PrepeatString reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert is checked only when assertions are enabled; otherwise mismatched
			// lengths go on to the later checks.
			assert annotationNames.length == annotationASTs.length;
			int a_silver_core_location_index = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Rejects the request when the wanted result type does not unify with the expression
			// type, before any child is reified.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:repeatString AST.");
			// Exactly two children are required. The two reifications below index 0 and 1 only
			// after this check has passed.
			if(childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:repeatString expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { "silver:core:location", };
			// Arrays.equals compares element by element, so the names must be exactly one entry,
			// the location annotation. That makes annotationASTs[0] below a valid index.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:repeatString expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_e1 = null;
			Object c_e2 = null;
			try {
				// On failure, the error is rethrown with the child's name, the child count 2 and
				// its position 0.
				c_e1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:repeatString", "e1", 2, 0, e);
			}
			try {
				// On failure, the error is rethrown with the same data for position 1.
				c_e2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:repeatString", "e2", 2, 1, e);
			}
			Object a_silver_core_location = null;
			try {
				// The location AST is reified against the Location type, and a failure is rethrown
				// naming the annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:repeatString", "silver:core:location", e);
			}
			return new PrepeatString(c_e1, c_e2, a_silver_core_location);
		}
		@Override
		public PrepeatString constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are separate arrays, so the counter restarts at 0 for
			// annos. The result is children[0], children[1] and annos[0].
			int counter = 0;
			Object c_e1 = children[counter];
			counter++;
			Object c_e2 = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PrepeatString(c_e1, c_e2, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:repeatString";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// Gives the signature text: two expression children producing an expression.
			return "top::Expr ::= e1::Expr e2::Expr ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return PrepeatString.occurs_inh;
		}
		public String[] getChildTypes() {
			return PrepeatString.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PrepeatString.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PrepeatString> getProdleton() { return prodleton; }
	/**
	 * invoke ignores originCtx and reads children[0], children[1] and annotations[0] by position.
	 * Shorter arrays throw ArrayIndexOutOfBoundsException.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PrepeatString(children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The innermost FunctionTypeRep has arity 2 with one named annotation, location. It is
			// applied in turn to Expr, Expr, Location and the Expr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location",}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:repeatString";
		}
	}
}
