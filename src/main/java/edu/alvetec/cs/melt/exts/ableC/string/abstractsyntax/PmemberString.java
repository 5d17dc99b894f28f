/*
 * Models a member access such as `s.length` or `p->text` whose left side is meant to be a string
 * value, and lets the tree machinery build, print, reflect on and rewrite it. The node stores
 * three children lazily: the left expression, a Boolean for arrow versus dot, and the member name.
 * The static attribute tables say how to print the node, how to pass `env` and
 * `controlStmtContext` down to children 0 and 2, and how to compute two locals. The first local
 * gathers errors; the second builds a host member access on a cast of the left side. `evalForward`
 * hands both locals to `PmkErrorCheck`.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconstQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexplicitCastExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.langutil.Perr;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

/**
 * Expression node with children lhs (Expr), deref (Boolean) and rhs (Name), plus one
 * `silver:core:location` annotation; all attribute tables are static and shared by every instance.
 */
public final class PmemberString extends NExpr {
	/**
	 * Child positions used by `getChild`, `getChildLazy`, the `childInheritedAttributes` rows and
	 * the `Factory`/`Prodleton` argument order.
	 */
	public static final int i_lhs = 0;
	public static final int i_deref = 1;
	public static final int i_rhs = 2;
	/**
	 * The deref slot is null because that child is a plain Boolean, not a nonterminal, so it has
	 * no grammar type name here.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		null,
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Name",
		};
	/**
	 * Number of local attributes; it sizes every per-local array below, and the two locals used in
	 * this file are looked up by `Init` index constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString;
	/**
	 * Local attribute names by index, read back by `getNameOfLocalAttr`.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized attribute equations indexed by `NExpr` attribute number; entries stay null until
	 * `initProductionAttributeDefinitions` fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child, but only rows 0 and 2 get arrays below; row 1 stays null because the
	 * Boolean child receives no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Sized by the `Expr` and `Name` inherited-attribute counts, so only equations for those
		// attributes can be stored for each child.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
	}
	/**
	 * Equations for the local attributes, filled in `initProductionAttributeDefinitions` for
	 * `localErrors` and `fwrd`.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited attributes given explicitly to the forward tree; none are set in this file, so the
	 * array is left all null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
		};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated thunk or, once a getter has run, the forced
	 * value.
	 */
	private Object child_lhs;
	private Object child_deref;
	private Object child_rhs;
	public static final RTTIManager.Prodleton<PmemberString> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * Passes the uniqueness flag and location annotation to `NExpr` and keeps the three children
	 * without forcing them.
	 */
	public PmemberString(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_lhs = c_lhs;
		this.child_deref = c_deref;
		this.child_rhs = c_rhs;
	}
	/**
	 * Convenience overloads: omitted `isUniqueInvocation` becomes false and omitted origin becomes
	 * null.
	 */
	public PmemberString(final NOriginInfo origin, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_deref, c_rhs, a_silver_core_location);
	}
	public PmemberString(final boolean isUniqueInvocation, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_deref, c_rhs, a_silver_core_location);
	}
	public PmemberString(final Object c_lhs, final Object c_deref, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_deref, c_rhs, a_silver_core_location);
	}
	/**
	 * `Util.demand` forces a thunk, and writing the result back into the field means later calls
	 * skip evaluation; the cast fails if the child is not an `NExpr`.
	 */
	public final NExpr getChild_lhs() {
		NExpr result = (NExpr) Util.demand(this.child_lhs);
		this.child_lhs = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern for the deref flag; the stored value must be a Boolean.
	 */
	public final Boolean getChild_deref() {
		Boolean result = (Boolean) Util.demand(this.child_deref);
		this.child_deref = result;
		return result;
	}
	public final NName getChild_rhs() {
		NName result = (NName) Util.demand(this.child_rhs);
		this.child_rhs = result;
		return result;
	}
	/**
	 * Forces the child at the index; any index outside 0..2 returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return (NExpr) this.getChild_lhs();
		case 1: return (Boolean) this.getChild_deref();
		case 2: return (NName) this.getChild_rhs();
		default: return null;
		}
	}
	/**
	 * Returns the stored child as is, thunk or value, without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_lhs;
		case 1: return this.child_deref;
		case 2: return this.child_rhs;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds a new undecorated copy from the undecorated lhs and rhs of the context. The deref
	 * flag and location are reused directly because they are plain values.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PmemberString(context.childUndecoratedLazy(0), this.child_deref, context.childUndecoratedLazy(2), this.anno_silver_core_location);
	}
	/**
	 * Always true, so attributes this node does not define are answered by the tree from
	 * `evalForward`.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * Forwards to `PmkErrorCheck`, given the `localErrors` list as is and the `fwrd` tree after
	 * undecorating it, so the host-language member access is the tree reached through forwarding.
	 */
	public Node evalForward(final DecoratedNode context) {
		return PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_585_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_593_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString)));
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(int key) {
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
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Fills the shared static tables once. Until it runs, `getSynthesized` and `getLocal` return
	 * null for the slots set here.
	 */
	static void initProductionAttributeDefinitions() {
		// Pretty-print: wraps in parentheses the concatenation of lhs's pp, an operator chosen by
		// deref, and rhs's pp. For example, deref true with lhs `s` and name `length` gives text
		// like `(s->length)`, and deref false gives `(s.length)`.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Ptext(false, new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// `childAsIs(1)` reads the raw Boolean; true selects `->` and
								// false selects `.`.
								return ((boolean) context.childAsIs(1))? new StringCatter("->") : new StringCatter(".");
							}
						})), new ConsCell(context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), common.ConsCell.nil))));
					}
				}));
			}
		};
		// Passes this node's `env` to lhs unchanged.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The name child gets its `env` from the value this node inherited.
		childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Passes `controlStmtContext` down unchanged to lhs and, below, to the name child.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// `localErrors` appends three lists in order: a missing-include error, the result of
		// `PcheckStringType` on lhs's type, and an unknown-member error. For example, with the
		// include present, a string-typed lhs and member `size`, only the third list is non-empty,
		// holding "string does not have member size".
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_585_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// Looks up the reference id for the extension's string type in the
						// environment; a non-null result means the header was seen and this part
						// contributes no error.
						return !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return PlookupRefId.invoke(new OriginContext(context.getNode(), null), new StringCatter("edu:umn:cs:melt:exts:ableC:string:string"), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						}))? common.ConsCell.nil : new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
							}
						}), new StringCatter("Missing include of string.xh")), common.ConsCell.nil);
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// Delegates the type check of lhs's `typerep` to
								// `PcheckStringType`, passing "." as the operator text and this
								// node's location; its result is appended as a list of errors.
								return PcheckStringType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new StringCatter("."), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
									}
								}));
							}
						}), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// An error is produced only when the member name equals neither
								// "length" nor "text"; both comparisons use `Eq String` on rhs's
								// `name` attribute.
								return ((!((boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new StringCatter("length")}, null)) && !((boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new StringCatter("text")}, null))))? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										// The error points at the member name's own location
										// rather than the whole expression.
										return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();
									}
								}), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										// The message appends the member name to fixed text, so
										// member `len` yields "string does not have member len".
										return new StringCatter(new StringCatter("string does not have member "), (StringCatter)context.childDecorated(2).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name));
									}
								})), common.ConsCell.nil) : common.ConsCell.nil;
							}
						})}, null);
					}
				})}, null);
			}
		};
		// `fwrd` builds a host member access on a parenthesised explicit cast of lhs to `const
		// struct _string_s`, selecting the same rhs name. `PdecExpr` wraps lhs in its decorated
		// form with `global_builtin`, and rhs is undecorated before reuse. The `Ploc` values are
		// fixed source positions attached to the built nodes.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_593_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PmemberExpr(false, new PparenExpr(false, new PexplicitCastExpr(false, new PtypeName(false, new PtagReferenceTypeExpr(false, new PconsQualifier(false, new PconstQualifier(false, new Ploc(false, new StringCatter("String.sv"), 595, 8, 595, 13, 18463, 18468)), new PnilQualifier(false)), new PstructSEU(false), new Pname(false, new StringCatter("_string_s"), new Ploc(false, new StringCatter("String.sv"), 595, 21, 595, 30, 18476, 18485))), new PbaseTypeExpr(false)), new PdecExpr(false, context.childDecoratedLazy(0), Init.global_builtin), new Ploc(false, new StringCatter("String.sv"), 595, 7, 595, 68, 18462, 18523)), new Ploc(false, new StringCatter("String.sv"), 595, 6, 595, 69, 18461, 18524)), Boolean.valueOf(false), Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Ploc(false, new StringCatter("String.sv"), 595, 6, 595, 80, 18461, 18535));
			}
		};
	}
	/**
	 * Reflection support: rebuilds this node from AST values and describes its shape to
	 * `RTTIManager`.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PmemberString> {
		/**
		 * Checks, in order, that the requested result type unifies with `Expr`, that exactly 3
		 * child ASTs were given, and that the annotation names equal exactly
		 * `["silver:core:location"]`; any mismatch throws a `SilverError` naming the production.
		 */
		public PmemberString reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			TypeRep returnType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if (!TypeRep.unify(resultType, returnType))
				throw new SilverError("reify is constructing " + resultType.toString()+ ", but found " + returnType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString AST.");
			if (childASTs.length != 3)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString expected " + Util.namesToString(expectedAnnotationNames, "no") +" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_lhs = null;
			Object c_deref;
			Object c_rhs;
			// Each child is reified against its declared type. A failure is rethrown as
			// `ChildReifyTraceException` carrying the child name, the count 3 and its index, so
			// the trace shows which child was bad.
			try { c_lhs = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]); c_deref = null; } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString", "lhs", 3, 0, e); }
			try { c_deref = (Object) Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[1]); c_rhs = null; } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString", "deref", 3, 1, e); }
			Object a_silver_core_location;
			try { c_rhs = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[2]); a_silver_core_location = null; } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString", "rhs", 3, 2, e); }
			// A failure reifying the location annotation is rethrown with the annotation's name.
			try { a_silver_core_location = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString", "silver:core:location", e); }
			return new PmemberString(c_lhs, c_deref, c_rhs, a_silver_core_location);
		}
		/**
		 * Takes children from positions 0, 1 and 2 and the location from annotation position 0,
		 * since `counter` is reset before reading annotations. Shorter arrays throw
		 * `ArrayIndexOutOfBoundsException`.
		 */
		public PmemberString constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_lhs = children[counter];
			counter++;
			Object c_deref = children[counter];
			counter++;
			Object c_rhs = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PmemberString(c_lhs, c_deref, c_rhs, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text for this production: an `Expr` built from lhs, deref and rhs.
			return "top::Expr ::= lhs::Expr deref::Boolean rhs::Name ";
		}
		public int getChildCount() {
			return 3;
		}
		/**
		 * One annotation, the location, matching the single name `reify` accepts.
		 */
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PmemberString> getProdleton() {
		return prodleton;
	}
	/**
	 * Factory used where the production is invoked as a function value. The origin context is not
	 * used, and positions match `constructDirect`.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmemberString(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Function type with 3 positional parameters (`Expr`, `Boolean`, `Name`) and one named
			// `location` parameter of type `Location`, returning `Expr`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("Boolean")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString";
		}
	}
}
