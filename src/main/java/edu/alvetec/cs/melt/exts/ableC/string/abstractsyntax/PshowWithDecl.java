/*
 * Defines a declaration node with a type-name child and a function-name child that registers a
 * custom show function for that type, printed as "show T with f;". Attribute equations are
 * installed once into static Lazy tables by initProductionAttributeDefinitions and looked up by
 * index through the getters, so every instance shares them. The localErrors local joins four error
 * lists: errors of the converted type, the name's lookup check, an already-defined check through
 * getCustomShow on the environment, and a check that the function's type matches a function from
 * the type to string. evalForward uses those errors to choose between a definitions declaration
 * holding a custom show definition and a warning declaration. The nested Prodleton and Factory
 * build instances from reflected ASTs or from argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompatibleTypes;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdefsDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PprotoFunctionType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnDecl;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.langutil.Perr;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Both children are held as possibly-unevaluated objects and forced on first access; all semantics
 * beyond pretty-printing and the errors come from the forwarded declaration.
 */
public final class PshowWithDecl extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl
{
	/**
	 * Child slot indexes, used by getChild, by the DecoratedNode child lookups and by
	 * Factory.invoke to read the argument array in this order.
	 */
	public static final int i_ty = 0;
	public static final int i_func = 1;

	/**
	 * Type names of the children in slot order, returned by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};

	/**
	 * The local attribute count and the Init indexes of the locals below fix the size and layout
	 * of every per-local table in this class.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by all instances; filled with Lazy equations indexed by the Decl
	 * synthesized-attribute numbers, with unset slots left null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.num_syn_attrs];
	/**
	 * One row per child, allocated in the static block and sized by the child's own
	 * inherited-attribute count before any equation is stored.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * The type, fnType, expectedFnType and localErrors equations are stored here by their Init
	 * indexes.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * No forward-inherited equations are stored here, so each slot stays null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.num_inh_attrs];

	/**
	 * No entry is set, so each local reports false from getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, in slot order.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final RTTIManager.Prodleton<PshowWithDecl> prodleton;
	public static final NodeFactory<NDecl> factory;

	static {
		// These rows must exist before initProductionAttributeDefinitions writes the env and
		// controlStmtContext equations into them; because that method is static, calling it runs
		// this block first.
		childInheritedAttributes[0] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName.num_inh_attrs];
		PshowWithDecl.childInheritedAttributes[1] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/**
	 * Holds either a thunk or the forced TypeName; getChild_ty replaces it with the forced value
	 * so later reads skip the demand.
	 */
	private Object child_ty;
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName getChild_ty() {
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName) common.Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	private Object child_func;
	/**
	 * Same caching as getChild_ty, for the function name.
	 */
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName getChild_func() {
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) common.Util.demand(child_func);
		child_func = result;
		return result;
	}

	/**
	 * The origin argument is accepted so every constructor shape shares one signature; only the
	 * uniqueness flag reaches the superclass.
	 */
	public PshowWithDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty, final Object c_func) {
		super(isUniqueInvocation);
		this.child_ty = c_ty;
		this.child_func = c_func;
	}
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PshowWithDecl(final NOriginInfo origin, final Object c_ty, final Object c_func) {
		this(origin, false, c_ty, c_func);
	}

	/**
	 * Delegates with a null origin; the two-argument form below combines both defaults.
	 */
	public PshowWithDecl(final boolean isUniqueInvocation, final Object c_ty, final Object c_func) {
		this(null, isUniqueInvocation, c_ty, c_func);
	}

	public PshowWithDecl(final Object c_ty, final Object c_func) {
		this(null, c_ty, c_func);
	}

	/**
	 * Returns forced children by slot; any index other than 0 or 1 yields null.
	 */
	@Override
	public final Object getChild(final int index) {
		switch(index)
		{
			case 0:
				return getChild_ty();
			case 1:
				return getChild_func();
			default:
				return null;
		}
	}

	/**
	 * Unlike getChild, returns the stored object as is, which may still be an unevaluated thunk.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch(index)
		{
			case 0:
				return child_ty;
			case 1:
				return child_func;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public final common.Lazy getChildDecSite(final int childIndex) {
		switch (childIndex) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Looks up the shared equation table; the result is null for an attribute with no equation on
	 * this node.
	 */
	public final common.Lazy getSynthesized(final int attr) {
		return synthesizedAttributes[attr];
	}

	/**
	 * The key is a local attribute index; rows not set stay null.
	 */
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds a plain node from the undecorated forms of the decorated context's two children.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PshowWithDecl(context.childUndecoratedLazy(i_ty), context.childUndecoratedLazy(i_func));
	}

	/**
	 * Always true, so attributes not defined here are answered by the node built in evalForward.
	 */
	@Override
	public final boolean hasForward() {
		return true;
	}

	// Without local errors this forwards to the custom show definition; otherwise it forwards to a declaration reporting them.
	public final Node evalForward(final DecoratedNode context) {
		return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_13_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl)).booleanValue()
			? new PdefsDecl(false, new ConsCell(new PcustomShowDef(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_9_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl)), Thunk.transformUndecorate(context.childDecoratedLazy(i_func))), ConsCell.nil))
			: new PwarnDecl(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_13_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl));
	}

	/**
	 * Hands back the shared table, in which no slot is filled.
	 */
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int lIndex) {
		return localIsForward[lIndex];
	}

	/**
	 * Returns the equation for a local index such as type or localErrors, or null for an index
	 * without one.
	 */
	public final common.Lazy getLocal(final int lIndex) {
		return localAttributes[lIndex];
	}

	public final common.Lazy getLocalDecSite(final int lIndex) {
		return localDecSites[lIndex];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Names come from occurs_local, which is never filled here, so each entry is null.
	 */
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public final String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl";
	}

	/**
	 * Reports the host Decl nonterminal as the node's type.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
	}

	/**
	 * Must run before any instance is decorated, since every getter reads the tables this method
	 * fills.
	 */
	static void initProductionAttributeDefinitions() {
		// Pretty-print equation built as "show " + pp(ty) followed by " with " + pp(func) + ";";
		// for a type printed as "struct point" and a name "show_point" it yields "show struct
		// point with show_point;".
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each child's pp call is wrapped in a Thunk so a child is only printed when the
				// document is rendered.
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("show ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
					}
				})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(" with ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_func, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
					}
				})), new Ptext(false, new StringCatter(";"))));
			}
		};
		// Passes the declaration's env through unchanged to the type-name child.
		PshowWithDecl.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// The name child gets the same env, which it needs to resolve the function through
		// valueItem.
		PshowWithDecl.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// controlStmtContext is also copied unchanged to both children.
		PshowWithDecl.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		PshowWithDecl.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// The type local takes ty's typerep, decorates it with no inherited attributes, and
		// applies defaultFunctionArrayLvalueConversion; it is the type used for the registration
		// and for the error messages.
		PshowWithDecl.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_9_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((Decorable) context.childDecorated(i_ty).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			}
		};
		// fnType is the type of whatever the name resolves to in env, read from its valueItem.
		PshowWithDecl.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_10_2_fnType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode) context.childDecorated(i_func).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
			}
		};
		// expectedFnType is a function type returning the extension string type with no
		// qualifiers, taking exactly one parameter of ty's typerep, marked non-variadic by the
		// false flag.
		PshowWithDecl.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_11_2_expectedFnType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The parameter uses ty's unconverted typerep, while the type local uses the
				// converted one.
				return new PfunctionType(false, new PextType(false, new PnilQualifier(false), new PstringType(false)), new PprotoFunctionType(false, new ConsCell(context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), ConsCell.nil), Boolean.valueOf(false)), new PnilQualifier(false));
			}
		};
		// localErrors is the list append type.errors ++ (func.valueLookupCheck ++ (alreadyDefined
		// ++ typeMismatch)), each part in a Thunk so it is only built when the list is walked; an
		// empty result lets evalForward emit the definition.
		PshowWithDecl.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_13_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The Semigroup instance over Alt_List supplies list append, invoked with two
				// arguments.
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_9_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}
				}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Second append level: the name's lookup-check errors come before the
						// remaining two checks.
						return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_func, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Innermost append joins the already-defined error list with the
								// type-compatibility error list.
								return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// An error is reported when a custom show is already defined for the type
										final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
											public final NMaybe eval() {
												// getCustomShow receives the undecorated converted
												// type and the declaration's env, and yields just a
												// name when a show is already registered for the
												// type.
												return PgetCustomShow.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_9_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl)), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl));
											}
										});
										return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												// Built lazily, so the runtime error is raised only
												// if the scrutinee is neither Pjust nor Pnothing.
												final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:string:abstractsyntax ShowWith.sv:14:4\n")));
													}
												});
												// Two-case match on the lookup result: just gives
												// one error, nothing gives an empty list, anything
												// else falls to matchFail.
												return new PatternLazy<NMaybe, ConsCell>() {
													public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
														final NMaybe scrutineeNode = scrutineeIter;
														if (scrutineeNode instanceof Pjust) {
															// Binds the existing show's name lazily; the error
															// below never reads it.
															final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName> pat_customShowVar = new Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName>(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName>() {
																public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName eval() {
																	return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
																}
															});
															return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																		public final ConsCell eval() {
																			return matchFail.eval();
																		}
																	});
																	// The error is placed at the location annotation of
																	// the func term, so it points at the function name
																	// rather than the whole declaration.
																	return new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_func)))).getAnno_silver_core_location();
																		}
																	}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			// The message is rendered at width 80, giving for
																			// example "show for struct point already defined"
																			// with the type as ty pretty-prints it.
																			return ((NodeFactory) Util.uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[]{80, new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("show for ")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
																				}
																			})), new Ptext(false, new StringCatter(" already defined")))}, null);
																		}
																	})), ConsCell.nil);
																}
															}).eval();
														}
														// No show registered yet, so this check adds
														// nothing.
														if (scrutineeNode instanceof Pnothing) {
															return ConsCell.nil;
														}
														return matchFail.eval();
													}
												}.eval(context, matchExpr.eval());
											}
										}).eval();
									}
								}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// compatibleTypes is called with both flags false; when it
										// returns false one error is produced, otherwise an empty
										// list.
										return !PcompatibleTypes.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_10_2_fnType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_11_2_expectedFnType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl)), Boolean.valueOf(false), Boolean.valueOf(false)).booleanValue()
											? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// Like the duplicate error, this one is located at
													// the func term.
													return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_func)))).getAnno_silver_core_location();
												}
											}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													// Message layout: "show function for " +
													// showType(type) + " must have type " +
													// showType(expectedFnType) + " (got " +
													// showType(fnType) + ")".
													return new StringCatter(new StringCatter("show function for "), new StringCatter(PshowType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_9_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl))), new StringCatter(new StringCatter(" must have type "), new StringCatter(PshowType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_11_2_expectedFnType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl))), new StringCatter(new StringCatter(" (got "), new StringCatter(PshowType.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_10_2_fnType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl))), new StringCatter(")")))))));
												}
											})), ConsCell.nil)
											: ConsCell.nil;
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
		};
	}

	/**
	 * Rebuilds this node from an AST form for reflection, checking the shape before reifying each
	 * child.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PshowWithDecl> {
		@Override
		public PshowWithDecl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and values must come in matching pairs.
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
			// The requested result type must unify with Decl, or construction stops with a
			// SilverError naming both types.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl AST.");

			// Exactly two child ASTs are required, since the node has no optional children.
			if(childASTs.length != 2)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl expected 2 child(ren), but got " + childASTs.length + ".");

			// The node takes no annotations, so any supplied annotation name fails this equality
			// check.
			final String[] expectedAnnotationNames = new String[]{};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object c_ty = null;
			Object c_func = null;
			// Each child is reified against its expected type; a failure is rethrown as a
			// ChildReifyTraceException naming the child, the child count and its index, so the
			// faulty subtree can be found.
			try {
				c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[i_ty]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl", "ty", 2, i_ty, e);
			}
			try {
				c_func = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[i_func]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl", "func", 2, i_func, e);
			}

			return new PshowWithDecl(c_ty, c_func);
		}

		/**
		 * Reads the two children in slot order; the annotation array is not read.
		 */
		@Override
		public PshowWithDecl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_ty = children[counter++];
			final Object c_func = children[counter++];
			counter = 0;

			return new PshowWithDecl(c_ty, c_func);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl";
		}

		public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.nonterminalton;
		}

		/**
		 * Signature text listing the result and both named children.
		 */
		public String getTypeUnparse() {
			return "top::Decl ::= ty::TypeName func::Name ";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns occurs_inh, which this class reads but does not declare.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Shares the same per-child equation rows that decoration uses.
		 */
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PshowWithDecl> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from argument arrays ordered by i_ty and i_func; the origin context and
	 * annotation array are ignored.
	 */
	public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> {
		@Override
		public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PshowWithDecl(children[i_ty], children[i_func]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a two-argument, annotation-free function type TypeName -> Name -> Decl,
			// built as nested applications of the function constructor.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")),
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}

		@Override
		public final String toString() {
			// Names the factory by the same production name the node reports from getName.
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl";
		}
	}
}
