/*
 * Models a templated type written as qualifiers, a name and template argument names, printed in a
 * form such as const vec<int, float>. The node does not translate itself: evalForward rebuilds it
 * as a plain typedef reference to a mangled instance name, wrapped so that any argument-error
 * warning, the arguments' own declarations and an instance declaration are injected at global
 * scope. initProductionAttributeDefinitions fills shared static tables with lazy rules for
 * printing, the type representation, argument inference and the inherited values given to each
 * child and local, so those slots stay null until it has run. The templateItem local, looked up
 * through the name, supplies the parameter names and kinds handed to the arguments and the type
 * body that the forwardTypeName local copies and substitutes; that local's inferred arguments are
 * the fallback when the argument type is not this same template.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.rewriting.PtopDownSubs;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Pterminate;
import silver.langutil.pp.Ptext;
import silver.rewrite.Pfail;
import silver.rewrite.PrewriteWith;

// top::BaseTypeExpr ::= q::Qualifiers n::Name tas::TemplateArgNames 
public final class PtemplateTypedefTypeExpr extends NBaseTypeExpr {
  /**
   * Child positions, in the same order used by the constructors, getChild, evalUndecorate, reify,
   * constructDirect and the Factory; they also index the outer childInheritedAttributes array.
   */
  public static final int i_q = 0;
  public static final int i_n = 1;
  public static final int i_tas = 2;
  /**
   * Type names of the three children in child order; Prodleton.getChildTypes returns this array as
   * is.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"};
  /**
   * Number of local attributes, taken from Init; it sizes every per-local array below. The locals
   * given rules in this class are templateItem, forwardTypeName and forwardInferredTypes, each
   * addressed through its own Init key.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr;
  /**
   * Names of locals by local key, read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[PtemplateTypedefTypeExpr.num_local_attrs];
  /**
   * Rules for synthesized attributes, shared by every instance of this production and indexed by
   * the BaseTypeExpr attribute ids from Init; initProductionAttributeDefinitions installs pp,
   * typerep and the inferredArgs collection here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];
  /**
   * Outer index is the child position; each inner array is allocated by the static blocks below
   * with the inherited-attribute count of that child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  
  /**
   * Rules computing each local's value, keyed by local key; each rule receives the decorated node
   * as its context.
   */
  public static final Lazy[] localAttributes = new Lazy[PtemplateTypedefTypeExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PtemplateTypedefTypeExpr.num_local_attrs];
  /**
   * Per local, the rules for inherited attributes given to that local when it is decorated;
   * forwardTypeName receives env, controlStmtContext and argumentType from
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PtemplateTypedefTypeExpr.num_local_attrs][];
  /**
   * Rules for inherited attributes given to the forward, returned by
   * getForwardInferredAttributes-style lookup getForwardInheritedAttributes; this class sets no
   * entries in it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
  /**
   * Per local, whether that local is the forward; this class sets no entries, so every slot keeps
   * the Java default false.
   */
  public static final boolean[] localIsForward = new boolean[PtemplateTypedefTypeExpr.num_local_attrs];
  static {childInheritedAttributes[0] = new Lazy[NQualifiers.num_inh_attrs];
  }
  static {childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
  }
  static {childInheritedAttributes[2] = new Lazy[NTemplateArgNames.num_inh_attrs];
  }
  /**
   * One entry per child, in child order; -1 is stored for all three.
   */
  public static final int[] childInhContextTypeVars = {-1 /* q */, -1 /* n */, -1 /* tas */};
  
  /**
   * One entry per local, left at the Java default zero.
   */
  public static final int[] localInhContextTypeVars = new int[PtemplateTypedefTypeExpr.num_local_attrs];
  
  // Children
  private Object child_q;
  /**
   * As with child_q, holds either a deferred value or the already forced NName; getChild_n
   * replaces the deferred value with the forced one.
   */
  private Object child_n;
  private Object child_tas;
  
  /**
   * The children are stored exactly as given, often as unevaluated thunks, and are forced only by
   * the getChild_ getters; isUniqueInvocation goes to the base class.
   */
  public PtemplateTypedefTypeExpr(final NOriginInfo origin, boolean isUniqueInvocation, Object c_q, Object c_n, Object c_tas) {
    super(isUniqueInvocation);
    this.child_q = c_q;
    this.child_n = c_n;
    this.child_tas = c_tas;
    
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PtemplateTypedefTypeExpr(final NOriginInfo origin, Object c_q, Object c_n, Object c_tas) {
    this(origin, false, c_q, c_n, c_tas);
  }
  /**
   * Delegates with a null origin.
   */
  public PtemplateTypedefTypeExpr(boolean isUniqueInvocation, Object c_q, Object c_n, Object c_tas) {
    this(null, isUniqueInvocation, c_q, c_n, c_tas);
  }
  /**
   * Delegates with a null origin and isUniqueInvocation false, the form used by evalUndecorate,
   * reify, constructDirect and the Factory.
   */
  public PtemplateTypedefTypeExpr(Object c_q, Object c_n, Object c_tas) {
    this(null, c_q, c_n, c_tas);
  }

  /**
   * Util.demand forces the stored value, and writing the result back into the field means later
   * calls return the same object without evaluating again; a value that is not an NQualifiers
   * fails the cast with ClassCastException.
   */
  public final NQualifiers getChild_q() {
    NQualifiers result = (NQualifiers) Util.demand(this.child_q);
    this.child_q = result;
    return result;
  }
  /**
   * Same force-and-cache pattern as getChild_q for the name child.
   */
  public final NName getChild_n() {
    NName result = (NName) Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }
  /**
   * Same force-and-cache pattern for the template argument names child.
   */
  public final NTemplateArgNames getChild_tas() {
    NTemplateArgNames result = (NTemplateArgNames) Util.demand(this.child_tas);
    this.child_tas = result;
    return result;
  }

  /**
   * Forces the child through its getter; any index other than 0, 1 or 2 yields null rather than an
   * exception.
   */
  @Override
  public Object getChild(int index) {
    switch(index) {
      case 0: {
        return this.getChild_q();
      }
      case 1: {
        return this.getChild_n();
      }
      case 2: {
        return this.getChild_tas();
      }
      default: {
        return null;
      }
    }
  }
  /**
   * Returns the field without forcing it, so the result is a thunk until the matching getter has
   * run and the forced child afterwards; indices outside 0 to 2 give null.
   */
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: {
        return this.child_q;
      }
      case 1: {
        return this.child_n;
      }
      case 2: {
        return this.child_tas;
      }
      default: {
        return null;
      }
    }
  }
  /**
   * Only the default branch exists, so null is returned for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: {
        return null;
      }
    }
  }
  
  /**
   * Fixed at three, matching i_q, i_n and i_tas.
   */
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  
  /**
   * Plain lookup in the shared static table; an index at or beyond NBaseTypeExpr.num_syn_attrs
   * throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return PtemplateTypedefTypeExpr.synthesizedAttributes[index];
  }
  
  /**
   * key is a local key; the inner array is the set of inherited rules for that local, and may be
   * null for a local that has none.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PtemplateTypedefTypeExpr.localInheritedAttributes[key];
  }

  /**
   * key is a child position, so valid values are 0 to 2.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PtemplateTypedefTypeExpr.childInheritedAttributes[key];
  }

  /**
   * Builds a fresh node from the context's undecorated children, each taken lazily so nothing is
   * forced here; the copy has a null origin and isUniqueInvocation false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtemplateTypedefTypeExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
  }
  
  /**
   * Returning true means attributes with no rule in this class are answered by the node
   * evalForward builds; the pattern-match loops below also test hasForward to decide whether to
   * keep walking.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * The forward is injectGlobalDeclsTypeExpr(decls, typedefTypeExpr(q, name(mangled))): the
   * declarations are computed lazily by foldDecl over one list, and the type part refers to the
   * instance by its mangled name. Because the declarations go to global scope, the typedef can be
   * resolved wherever this type expression appears.
   */
  public Node evalForward(final DecoratedNode context) {
    // false is the isUniqueInvocation flag; the declaration list is wrapped in a thunk so it is
    // only built when the injection node asks for it.
    return new PinjectGlobalDeclsTypeExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return PfoldDecl.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Appends two lists: the warning list first, then the arguments' declarations followed
            // by the instance declaration. For example, with no argument errors and tas.decls
            // equal to [d1], the result is [d1, inst]; with errors e it becomes [warnDecl(e), d1,
            // inst].
            return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // A warnDecl carrying the argument errors is added only when tas.errors is
                // non-empty; an empty error list contributes nothing.
                return !Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)).booleanValue() ? new ConsCell(new PwarnDecl(false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)), ConsCell.nil) : ConsCell.nil;
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Puts the argument declarations before the instance declaration; the instance
                // declaration receives undecorated q and n plus tas.argreps, the same argreps used
                // for the mangled name below.
                return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object [] {context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), new ConsCell(new PtemplateTypeExprInstDecl(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)), ConsCell.nil)}, null);
              }
            })}, null);
          }
        }));
      }
    }), new PtypedefTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Pname(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
      // The referenced name comes from templateMangledName applied to n.name and tas.argreps, the
      // same inputs given to templateTypeExprInstDecl above, so the reference and the injected
      // declaration are built from matching values; the name is given Init.global_builtin as its
      // final argument.
      public final Object eval() {
        return PtemplateMangledName.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
      }
    }), Init.global_builtin)));
  }
  
  /**
   * Shared table of rules for the forward's inherited attributes; see forwardInheritedAttributes.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PtemplateTypedefTypeExpr.forwardInheritedAttributes;
  }

  /**
   * key is a local key; true would mark that local as the forward.
   */
  public boolean getLocalIsForward(final int key) {
    return PtemplateTypedefTypeExpr.localIsForward[key];
  }
  /**
   * Returns the shared rule for the local with the given key.
   */
  public Lazy getLocal(final int key) {
    return PtemplateTypedefTypeExpr.localAttributes[key];
  }
  /**
   * Returns the shared declaration-site rule for the local with the given key.
   */
  public Lazy getLocalDecSite(final int key) {
    return PtemplateTypedefTypeExpr.localDecSites[key];
  }
  /**
   * Count of local slots, the size of every per-local table.
   */
  public final int getNumberOfLocalAttrs() {
    return PtemplateTypedefTypeExpr.num_local_attrs;
  }
  /**
   * index is a local key into occurs_local.
   */
  public final String getNameOfLocalAttr(int index) {
    return PtemplateTypedefTypeExpr.occurs_local[index];
  }
  
  /**
   * The fully qualified production name, the same string used by Prodleton and Factory.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr";
  }
  
  /**
   * The node's type is the BaseTypeExpr nonterminal, the same type reify checks against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }
  
  /**
   * Installs every rule into the shared static tables. Each rule is a Lazy taking the decorated
   * node as context, so nothing here is evaluated until an attribute is demanded; the tables must
   * be populated before any instance is decorated.
   */
  static void initProductionAttributeDefinitions() {
    // pp prints the qualifiers, the name, then the argument documents between angle brackets
    // joined by ", ". For example, qualifier const, name vec and arguments int and float print as
    // const vec<int, float>.
    PtemplateTypedefTypeExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // terminate places a space after each qualifier document, so with no qualifiers
                // nothing appears before the name and with one it is separated by a single space.
                return Pterminate.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return Pspace.invoke(new OriginContext(context.getNode(), null));
                  }
                }), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers));
              }
            })}, null);
          }
        }), new Pcat(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object [] {context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
          }
        }), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("<")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object [] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // ppImplode joins the argument documents from tas.pps with a comma and space
                // between neighbours only, not after the last one.
                return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
              }
            })}, null);
          }
        })), new Ptext(false, new StringCatter(">")))));
      }
    };
    // The name child sees the environment of this node unchanged, while the arguments and the
    // forwardTypeName local are given globalEnv of it instead.
    PtemplateTypedefTypeExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
      }
    };
    // typerep is a templatedType whose children are, in order, the undecorated qualifiers, n.name,
    // tas.argreps and the forward's typerep. The inference and arguments rules below rely on this
    // order when they read child 1 as the name and child 2 as the arguments.
    PtemplateTypedefTypeExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Keeps the template name and arguments alongside the forward's type
        return new PtemplatedType(
            false,
            Thunk.transformUndecorate(context.childDecoratedLazy(0)),
            context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),
            context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames),
            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Wrapped in a thunk, so the forward and its typerep are only computed if the
                // fourth child is demanded; code that reads just the name or arguments does not
                // force the forward.
                return context.forward().synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
              }
            })
        );
      }
    };
    // The collection object is created only when the slot is still empty, so an instance already
    // installed there is reused; setBase then supplies this production's base value to it.
    if (PtemplateTypedefTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new CAinferredArgs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    }
    ((CollectionAttribute) PtemplateTypedefTypeExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]).setBase(new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Infers from the argument type when it is this same template, else from the forward
        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The argument type is decorated with no inherited attributes before matching, as the
            // call at the end of this rule shows.
            Thunk<NType> matchExpr1 = new Thunk<NType>(new Thunk.Evaluable<NType>() {
              public final NType eval() {
                return (NType) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
              }
            });
            return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // The fallback when no templatedType is found: the inferred list of the
                // substituted forward type name, taken from the forwardInferredTypes local.
                final Thunk<ConsCell> matchFail1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:117:4\n")));
                          }
                        });
                        return (ConsCell) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_139_2_forwardInferredTypes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr);
                      }
                    }).eval();
                  }
                });
                // The match loop tests the current node against the production; on a miss it
                // follows the node's forward and tries again, and only when a node has no forward
                // does it take the fallback. A templatedType reached through forwarding therefore
                // still matches.
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = (Node) scrutinee.getNode();
                      // templatedType children: 1 is the template name as a string, 2 the argument
                      // list; children 0 and 3 are not used by this rule.
                      if (scrutineeNode instanceof PtemplatedType) {
                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode) scrutinee.childDecorated(0);
                          }
                        });
                        // The name is read with childAsIs because it is a plain string, not a node
                        // to be decorated.
                        Thunk<StringCatter> childName_basetype = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          @Override
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.childAsIs(1);
                          }
                        });
                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode) scrutinee.childDecorated(2);
                          }
                        });
                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode) scrutinee.childDecorated(3);
                          }
                        });
                        
                        return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFail2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell) matchFail1.eval();
                              }
                            });
                            return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFail3 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell) matchFail2.eval();
                                  }
                                });
                                return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    final Thunk<ConsCell> matchFail4 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell) matchFail3.eval();
                                      }
                                    });
                                    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return (ConsCell) matchFail4.eval();
                                          }
                                        });
                                        return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            Thunk<StringCatter> name1 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                              public final StringCatter eval() {
                                                return (StringCatter) childName_basetype.eval();
                                              }
                                            });
                                            // Compares n.name with the matched name. For example,
                                            // if this node names vec and the argument type is a
                                            // templatedType named vec, inference comes from
                                            // tas.inferredArgs; if it is named list, the result is
                                            // forwardInferredTypes instead.
                                            return ((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object [] {context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), name1}, null)).booleanValue() ? (ConsCell) context.childDecorated(2).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames) : (ConsCell) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_139_2_forwardInferredTypes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr);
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
                      // Reaching a node with no forward ends the loop with the
                      // forwardInferredTypes fallback.
                      if (!((Node) scrutineeIter.getNode()).hasForward()) {
                        return (ConsCell) matchFail1.eval();
                      }
                      // Steps to the forward so the next iteration re-tests the match.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, ((NType) matchExpr1.eval()).decorate(context, (Lazy[]) null));
              }
            }).eval();
          }
        }).eval();
      }
    });
    // Gives the argument names the template arguments of the argument type, when that type is the
    // same template, so they can infer from them.
    PtemplateTypedefTypeExpr.childInheritedAttributes[2][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_arguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Passes on the argument type's template arguments when it is this same template
        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            Thunk<NType> matchExpr2 = new Thunk<NType>(new Thunk.Evaluable<NType>() {
              public final NType eval() {
                // The same inherited argumentType as in the inferredArgs rule, decorated with no
                // inherited attributes below.
                return (NType) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
              }
            });
            return (NTemplateArgs) new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
              public final NTemplateArgs eval() {
                // The fallback when no templatedType is found is an empty argument list,
                // nilTemplateArg.
                final Thunk<NTemplateArgs> matchFail5 = new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                  public final NTemplateArgs eval() {
                    return (NTemplateArgs) new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                      public final NTemplateArgs eval() {
                        new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                          public final NTemplateArgs eval() {
                            return (NTemplateArgs) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:123:4\n")));
                          }
                        });
                        return new PnilTemplateArg(false);
                      }
                    }).eval();
                  }
                });
                return new PatternLazy<DecoratedNode, NTemplateArgs>() {
                  public final NTemplateArgs eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = (Node) scrutinee.getNode();
                      if (scrutineeNode instanceof PtemplatedType) {
                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode) scrutinee.childDecorated(0);
                          }
                        });
                        Thunk<StringCatter> childName_basetype = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          @Override
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.childAsIs(1);
                          }
                        });
                        
                        // Child 2 of templatedType holds the arguments; it is read decorated and
                        // undecorated again if the names match.
                        Thunk<DecoratedNode> childArgs_basetype = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode) scrutinee.childDecorated(2);
                          }
                        });
                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode) scrutinee.childDecorated(3);
                          }
                        });
                        
                        return (NTemplateArgs) new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                          public final NTemplateArgs eval() {
                            final Thunk<NTemplateArgs> matchFail6 = new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                              public final NTemplateArgs eval() {
                                return (NTemplateArgs) matchFail5.eval();
                              }
                            });
                            return (NTemplateArgs) new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                              public final NTemplateArgs eval() {
                                final Thunk<NTemplateArgs> matchFail7 = new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                                  public final NTemplateArgs eval() {
                                    return (NTemplateArgs) matchFail6.eval();
                                  }
                                });
                                return (NTemplateArgs) new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                                  public final NTemplateArgs eval() {
                                    final Thunk<NTemplateArgs> matchFail8 = new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                                      public final NTemplateArgs eval() {
                                        return (NTemplateArgs) matchFail7.eval();
                                      }
                                    });
                                    return (NTemplateArgs) new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                                      public final NTemplateArgs eval() {
                                        new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                                          public final NTemplateArgs eval() {
                                            return (NTemplateArgs) matchFail8.eval();
                                          }
                                        });
                                        return (NTemplateArgs) new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                                          public final NTemplateArgs eval() {
                                            Thunk<DecoratedNode> args1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                              public final DecoratedNode eval() {
                                                return (DecoratedNode) childArgs_basetype.eval();
                                              }
                                            });
                                            return (NTemplateArgs) new Thunk<NTemplateArgs>(new Thunk.Evaluable<NTemplateArgs>() {
                                              public final NTemplateArgs eval() {
                                                Thunk<StringCatter> name2 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                                                  public final StringCatter eval() {
                                                    return (StringCatter) childName_basetype.eval();
                                                  }
                                                });
                                                // When n.name equals the matched name, the
                                                // undecorated argument list of the argument type is
                                                // passed down; any other name gives nilTemplateArg.
                                                // For example, vec against a templatedType named vec
                                                // with arguments int passes those arguments, while
                                                // vec against list passes none.
                                                return ((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object [] {context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), name2}, null)).booleanValue() ? (NTemplateArgs) ((DecoratedNode) args1.eval()).undecorate() : new PnilTemplateArg(false);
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
                      // No forward left, so the empty argument list fallback is returned.
                      if (!((Node) scrutineeIter.getNode()).hasForward()) {
                        return (NTemplateArgs) matchFail5.eval();
                      }
                      // Continues the match on the forwarded node.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, ((NType) matchExpr2.eval()).decorate(context, (Lazy[]) null));
              }
            }).eval();
          }
        }).eval();
      }
    };
    // The value is the decorated template item; the forwardTypeName and forwardInferredTypes
    // locals and the paramNames and paramKinds rules all read it with localAsIs.
    PtemplateTypedefTypeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_128_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Lookup the proper template item to use for template type substitution
        return context.childDecorated(1).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
      }
    };
    // Takes the type body of a template type item, copies it with new, and rewrites it top-down
    // with tas.substDefs so parameter mentions become the given arguments; fromJust unwraps the
    // Maybe returned by rewriteWith, and the result is then decorated as a local with the
    // inherited values below.
    PtemplateTypedefTypeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_129_2_forwardTypeName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Apply substitutions for any mention of new type
        return PrewriteWith.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), new PtopDownSubs(false, context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            Thunk<DecoratedNode> matchExpr3 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_128_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr);
              }
            });
            return (NTypeName) new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
              public final NTypeName eval() {
                // Any template item that is not a templateTypeTemplateItem ends in an error with
                // the message Not a template type.
                final Thunk<NTypeName> matchFail9 = new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                  public final NTypeName eval() {
                    return (NTypeName) new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                      public final NTypeName eval() {
                        new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                          public final NTypeName eval() {
                            return (NTypeName) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:132:6\n")));
                          }
                        });
                        return (NTypeName) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not a template type")));
                      }
                    }).eval();
                  }
                });
                return new PatternLazy<DecoratedNode, NTypeName>() {
                  public final NTypeName eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = (Node) scrutinee.getNode();
                      // Child 3 of templateTypeTemplateItem is the template's type body; children
                      // 0 to 2 are not used by this rule.
                      if (scrutineeNode instanceof PtemplateTypeTemplateItem) {
                        new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
                          @Override
                          public final NLocation eval() {
                            return (NLocation) scrutinee.childAsIs(0);
                          }
                        });
                        
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            return (ConsCell) scrutinee.childAsIs(1);
                          }
                        });
                        
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            return (ConsCell) scrutinee.childAsIs(2);
                          }
                        });
                        
                        Thunk<DecoratedNode> childTy_templateparameters = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode) scrutinee.childDecorated(3);
                          }
                        });
                        
                        return (NTypeName) new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                          public final NTypeName eval() {
                            final Thunk<NTypeName> matchFail10 = new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                              public final NTypeName eval() {
                                return (NTypeName) matchFail9.eval();
                              }
                            });
                            return (NTypeName) new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                              public final NTypeName eval() {
                                final Thunk<NTypeName> matchFail11 = new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                                  public final NTypeName eval() {
                                    return (NTypeName) matchFail10.eval();
                                  }
                                });
                                return (NTypeName) new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                                  public final NTypeName eval() {
                                    final Thunk<NTypeName> matchFail12 = new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                                      public final NTypeName eval() {
                                        return (NTypeName) matchFail11.eval();
                                      }
                                    });
                                    return (NTypeName) new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                                      public final NTypeName eval() {
                                        new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                                          public final NTypeName eval() {
                                            return (NTypeName) matchFail12.eval();
                                          }
                                        });
                                        return (NTypeName) new Thunk<NTypeName>(new Thunk.Evaluable<NTypeName>() {
                                          public final NTypeName eval() {
                                            Thunk<DecoratedNode> ty = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                              public final DecoratedNode eval() {
                                                return (DecoratedNode) childTy_templateparameters.eval();
                                              }
                                            });
                                            // new produces an undecorated copy of the decorated
                                            // type body so it can be rewritten and decorated
                                            // afresh as this local.
                                            return (NTypeName) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), ty));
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
                      // The item has no forward left to try, so the error fallback is taken.
                      if (!((Node) scrutineeIter.getNode()).hasForward()) {
                        return (NTypeName) matchFail9.eval();
                      }
                      // Follows the template item's forward before re-testing the match.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (DecoratedNode) matchExpr3.eval());
              }
            }).eval();
          }
        })).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
      }
    };
    // forwardTypeName is looked up in globalEnv of this node's environment, the same environment
    // given to the argument names.
    PtemplateTypedefTypeExpr.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_129_2_forwardTypeName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PglobalEnv.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
      }
    };
    // The substituted type name always starts from the initial control-statement context, whatever
    // context this node sits in.
    PtemplateTypedefTypeExpr.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_129_2_forwardTypeName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
      }
    };
    // Passing the same argumentType lets forwardTypeName.inferredArgs infer against the same
    // argument as this node, which is what forwardInferredTypes reads.
    PtemplateTypedefTypeExpr.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_129_2_forwardTypeName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
      }
    };
    // For a template type item the result is forwardTypeName.inferredArgs; for any other template
    // item kind it is the empty list, so this local does not demand forwardTypeName, and with it
    // the Not a template type error, in that case.
    PtemplateTypedefTypeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_139_2_forwardInferredTypes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            Thunk<DecoratedNode> matchExpr4 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_128_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr);
              }
            });
            return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<ConsCell> matchFail13 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:140:4\n")));
                          }
                        });
                        // The fallback value used when the template item does not match: an empty
                        // inference list.
                        return ConsCell.nil;
                      }
                    }).eval();
                  }
                });
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = (Node) scrutinee.getNode();
                      // Only the production is tested; none of the item's children feed the
                      // result, which comes from the forwardTypeName local.
                      if (scrutineeNode instanceof PtemplateTypeTemplateItem) {
                        new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
                          @Override
                          public final NLocation eval() {
                            return (NLocation) scrutinee.childAsIs(0);
                          }
                        });
                        
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            return (ConsCell) scrutinee.childAsIs(1);
                          }
                        });
                        
                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            return (ConsCell) scrutinee.childAsIs(2);
                          }
                        });
                        
                        new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode) scrutinee.childDecorated(3);
                          }
                        });
                        
                        return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFail14 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell) matchFail13.eval();
                              }
                            });
                            return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFail15 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell) matchFail14.eval();
                                  }
                                });
                                return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    final Thunk<ConsCell> matchFail16 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell) matchFail15.eval();
                                      }
                                    });
                                    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return (ConsCell) matchFail16.eval();
                                          }
                                        });
                                        // Demands the decorated forwardTypeName local, so the
                                        // substitution and its decoration happen here if they have
                                        // not already.
                                        return (ConsCell) context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_129_2_forwardTypeName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // No forward left on the template item, so the empty list is returned.
                      if (!((Node) scrutineeIter.getNode()).hasForward()) {
                        return (ConsCell) matchFail13.eval();
                      }
                      // Tries the template item's forward before falling back.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }
                }.eval(context, (DecoratedNode) matchExpr4.eval());
              }
            }).eval();
          }
        }).eval();
      }
    };
    // The argument names are decorated in globalEnv of this node's environment rather than the
    // environment itself.
    PtemplateTypedefTypeExpr.childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PglobalEnv.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
      }
    };
    // The argument names receive the rewrite strategy fail as substEnv, a strategy that matches no
    // term.
    PtemplateTypedefTypeExpr.childInheritedAttributes[2][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Pfail(false);
      }
    };
    // Parameter names come from the template item's templateParams, pairing each argument with its
    // declared parameter.
    PtemplateTypedefTypeExpr.childInheritedAttributes[2][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((DecoratedNode) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_128_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
      }
    };
    // Parameter kinds come from the template item's kinds, read from the same templateItem local
    // as the names.
    PtemplateTypedefTypeExpr.childInheritedAttributes[2][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return ((DecoratedNode) context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_128_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
      }
    };
  }
  
  /**
   * Reflection entry for this production: it rebuilds nodes from AST values and reports the
   * production's name, child types and shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtemplateTypedefTypeExpr> {
    /**
     * Checks the requested result type, the child count and the absence of annotations, then
     * reifies each child in order, wrapping any SilverException in a ChildReifyTraceException that
     * names the child and its position.
     */
    public PtemplateTypedefTypeExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
      // The requested type must unify with BaseTypeExpr; otherwise a SilverError reports both
      // types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr AST.");
      
      
      // Exactly three child ASTs are required; for example two children fail here with a message
      // giving the count 2.
      if (3 != childASTs.length)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr expected 3 child(ren), but got " + childASTs.length + ".");
      
      // The production takes no annotations, so any non-empty annotationNames array, even of one
      // name, throws a SilverError.
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
      
      Object c_q = null;
      Object c_n;
      // Child 0 is reified as Qualifiers; a failure is reported against child q at index 0 of 3.
      try {
        c_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
        c_n = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr", "q", 3 /* Production children */, 0, e);
      }
      Object c_tas;
      try {
        // Child 1 is reified as Name; a failure is reported against child n at index 1.
        c_n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[1]);
        c_tas = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr", "n", 3 /* Production children */, 1, e);
      }
      try {
        // Child 2 is reified as TemplateArgNames; a failure is reported against child tas at index
        // 2.
        c_tas = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr", "tas", 3 /* Production children */, 2, e);
      }
      
      // Built with the constructor that has no origin and isUniqueInvocation false.
      return new PtemplateTypedefTypeExpr(c_q, c_n, c_tas);
    }
    
    /**
     * Reads the first three children in order and ignores annos; an array shorter than three
     * throws ArrayIndexOutOfBoundsException.
     */
    public PtemplateTypedefTypeExpr constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_q = children[counter];
      counter++;
      Object c_n = children[counter];
      counter++;
      Object c_tas = children[counter];
      counter++;
      counter = 0;
      return new PtemplateTypedefTypeExpr(c_q, c_n, c_tas);
    }
    
    /**
     * Same production name as getName on the node.
     */
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr";
    }
    
    /**
     * The nonterminal this production builds, BaseTypeExpr.
     */
    public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() {
      return NBaseTypeExpr.nonterminalton;
    }
    
    /**
     * Signature text in the same shape as the comment above the class.
     */
    public String getTypeUnparse() {
      return "top::BaseTypeExpr ::= q::Qualifiers n::Name tas::TemplateArgNames ";
    }
    
    /**
     * Three children, consistent with reify's check.
     */
    public int getChildCount() {
      return 3;
    }
    
    /**
     * No annotations, consistent with the empty expectedAnnotationNames in reify.
     */
    public int getAnnoCount() {
      return 0;
    }
    
    /**
     * Returns the inherited-attribute names array as is.
     */
    public String[] getOccursInh() {
      return PtemplateTypedefTypeExpr.occurs_inh;
    }
    
    /**
     * Returns the shared childTypes array itself, so callers see the same array.
     */
    public String[] getChildTypes() {
      return PtemplateTypedefTypeExpr.childTypes;
    }
    
    /**
     * Returns the shared child rule table itself.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PtemplateTypedefTypeExpr.childInheritedAttributes;
    }
  }
  
  /**
   * Every node returns the one shared prodleton.
   */
  public RTTIManager.Prodleton<PtemplateTypedefTypeExpr> getProdleton() {
    return PtemplateTypedefTypeExpr.prodleton;
  }
  /**
   * Single shared reflection instance for this production.
   */
  public static final RTTIManager.Prodleton<PtemplateTypedefTypeExpr> prodleton = new Prodleton();
  
  /**
   * Function value for this production, used when it is applied like a function over three
   * children.
   */
  public static final class Factory extends NodeFactory<NBaseTypeExpr> {
    /**
     * Takes the first three entries of children in order; originCtx and annotations are not used.
     */
    public final NBaseTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtemplateTypedefTypeExpr(children[0], children[1], children[2]);
    }
    /**
     * Curried type Qualifiers to Name to TemplateArgNames to BaseTypeExpr, built from a
     * three-argument function type with no named parameters.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }
    /**
     * Prints as the production name.
     */
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr";
    }
  }
  /**
   * Single shared factory instance.
   */
  public static final NodeFactory<NBaseTypeExpr> factory = new Factory();
}
