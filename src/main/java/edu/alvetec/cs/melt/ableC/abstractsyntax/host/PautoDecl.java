/*
 * Builds the tree node for a declaration made of a name child and an expression child, and holds
 * in static tables how its attributes are computed. Children may arrive as unevaluated values; the
 * getters force them on first use and keep the forced result. initProductionAttributeDefinitions
 * fills the tables: both children get the declaration's env; errors, globalDecls, functionDecls,
 * defs and freeVariables start from the expression's values; pp prints the declaration; host
 * rebuilds it as a variable declaration typed by the expression. The tables stay null until that
 * method runs. Prodleton and Factory construct nodes from ASTs or plain child arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.Node;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PautoValueItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PautoDecl extends NDecl {

  /**
   * Child slot indexes used by getChild, getChildLazy and the inherited-attribute tables; the name
   * is slot 0 and the expression slot 1.
   */
  public static final int i_n = 0;
  public static final int i_e = 1;
  /**
   * Type names of the two children, in slot order, returned by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  /**
   * Every local-attribute array below is sized by this count, so each key passed to getLocal,
   * getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must lie in 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_autoDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every node of this kind and indexed by Decl's synthesized attribute indexes; entries
   * stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDecl.num_syn_attrs];
  /**
   * One inner array per child, each sized by that child's own count of inherited attributes, so a
   * Name slot and an Expr slot are indexed differently.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

  static {
    childInheritedAttributes[i_n] = new common.Lazy[NName.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs];
  }

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDecl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, both -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars  = new int[num_local_attrs];
  /**
   * Holds either a value still to be evaluated or the forced child; getChild_n replaces it with
   * the forced NName.
   */
  private Object child_n;
  private Object child_e;

  /**
   * The origin argument is accepted but not stored; only the unique-invocation flag reaches the
   * superclass.
   */
  public PautoDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_e) {
    super(isUniqueInvocation);

    child_n = c_n;
    child_e = c_e;
  }

  public PautoDecl(final NOriginInfo origin, final Object c_n, final Object c_e) {
    this(origin, false, c_n, c_e);
  }

  public PautoDecl(final boolean isUniqueInvocation, final Object c_n, final Object c_e) {
    this(null, isUniqueInvocation, c_n, c_e);
  }

  public PautoDecl(final Object c_n, final Object c_e) {
    this(null, c_n, c_e);
  }

  public final NName getChild_n() {
    // Forces the stored child and writes the result back, so later calls and getChildLazy return
    // the evaluated node instead of evaluating again.
    final NName result = (NName)common.Util.demand(child_n);
    child_n = result;
    return result;
  }

  public final NExpr getChild_e() {
    final NExpr result = (NExpr)common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Any index other than 0 or 1 gives null rather than throwing; for example getChild(2) returns
    // null.
    switch(index) {
    case 0: return getChild_n();
    case 1: return getChild_e();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored child as is, without forcing it; before getChild_e has run, slot 1 may
    // still be unevaluated.
    switch(index) {
    case 0: return child_n;
    case 1: return child_e;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // The switch has only a default arm, so every index yields null.
    return switch (index) {
      default -> null;
    };
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // The index must be a valid Decl synthesized attribute index, and the entry is null if
    // initProductionAttributeDefinitions has not yet run.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of both children through the two-argument
    // constructor, so the copy has no origin and its unique-invocation flag is false.
    return new PautoDecl(context.childUndecoratedLazy(i_n), context.childUndecoratedLazy(i_e));
  }

  @Override
  public boolean hasForward() {
    // This production defines its attributes directly rather than forwarding, which is why
    // evalForward only throws.
    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:autoDecl";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }

  /**
   * Must run before any node of this kind is decorated, since every attribute table it fills
   * starts out null. Collection attributes are created here on first need and then given a base
   * value or extra pieces.
   */
  static void initProductionAttributeDefinitions() {
    childInheritedAttributes[i_n][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }};
    childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }};
    // The null check lets this block and the later one at 248 share one errors collection,
    // whichever of them runs first.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_e).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }});
    // globalDecls, functionDecls and freeVariables for the declaration are exactly the
    // expression's values, since these three get no further pieces in this method.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }});
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }});
    // defs starts from the expression's defs; the piece added at 258 appends the binding that this
    // declaration introduces.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }});
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }});
        // Prints the keyword, the name, an equals sign, the expression and a semicolon; for a name
        // x and an expression 1 + 2 it gives "auto x = 1 + 2;". Each child's pp is wrapped in a
        // thunk, so a child is printed only when the document is built.
        synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new silver.langutil.pp.Pcat(false, 
                      new silver.langutil.pp.Pcat(false, 
                            new silver.langutil.pp.Ptext(false, new common.StringCatter("auto ")), 
                            new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_n, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
                    }})), 
                      new silver.langutil.pp.Pcat(false, 
                            new silver.langutil.pp.Pcat(false, 
                                  new silver.langutil.pp.Ptext(false, new common.StringCatter(" = ")), 
                                  new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                            return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
                          }})), 
                                  new silver.langutil.pp.Ptext(false, new common.StringCatter(";"))));
        }};
        // Rewrites the declaration as an ordinary variable declaration with no storage class and
        // no attributes, and with a single declarator for the name and an initializer from the
        // expression.
        synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
                      return new PvariableDecls(false, 
                              new PnilStorageClass(false), 
                              new PnilAttribute(false), 
                      new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                    // The type comes from the expression's typerep: it is
                                    // decorated, its host Type is taken and decorated in turn, and
                                    // that Type's baseTypeExpr becomes the declaration's base
                                    // type. It is deferred in a thunk, so the expression's type is
                                    // computed only when the base type is needed.
                                    return ((common.Decorable)((common.Decorable)context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseTypeExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                      }}), new PconsDeclarator(false, 
                                  new Pdeclarator(false, 
                                        common.Thunk.transformUndecorate(context.childDecoratedLazy(i_n)), 
                                        new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                  // Follows the same path as the base type, but takes
                                                  // typeModifierExpr, which pairs with the base type
                                                  // to spell out the full type.
                                                  return ((common.Decorable)((common.Decorable)context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
                                                }}), 
                                        new PnilAttribute(false), 
                                        new PjustInitializer(false, 
                                        new PexprInitializer(false, 
                                              context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
                                              new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                                    // Gives the initializer the location annotation of
                                                    // the term the expression child decorated.
                                                    return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
                        }})))), 
                                        new PnilDeclarator(false)));
        }};
        if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
          synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
        }
        ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_n).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueRedeclarationCheckNoCompatible__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
        }});
        if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
          synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
        }
        ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Adds a one-element list binding the name's name to a value item built from the
          // decorated expression, so later lookups of that name find this declaration.
          return new common.ConsCell(new PvalueDef(false, 
                                                  context.childDecoratedSynthesizedLazy(i_n, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), 
                                                  new PautoValueItem(false, 
                                                        context.childDecoratedLazy(i_e))), common.ConsCell.nil);
        }});
  }

  /**
   * Turns generic AST values back into PautoDecl nodes, and describes the production's shape to
   * the runtime.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PautoDecl> {
    @Override
    public PautoDecl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
      // Fails unless the requested result type unifies with Decl.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:autoDecl" + " AST.");
      }
      // For example, three child ASTs raise "expected 2 child(ren), but got 3."
      if(childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:autoDecl" + " expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] { };
      // The production takes no annotations, so any annotation name at all makes the arrays differ
      // and the call fail.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:autoDecl" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_n;
      Object c_e = null;
      // A failure while reifying a child is rethrown with the production name, the child's name,
      // the child count and the child's index, so the error shows which child failed.
      try { c_n = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:autoDecl", "n", 2, 0, e); }
      try { c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]); } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:autoDecl", "e", 2, 1, e); }
      return new PautoDecl(c_n, c_e);
    }

    @Override
    public PautoDecl constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children in slot order, name first, and ignores the annotations array.
      int counter = 0;
      final Object c_n = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      return new PautoDecl(c_n, c_e);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:autoDecl";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
      return NDecl.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // The production's signature: a Decl built from a Name n and an Expr e.
      return "top::Decl ::= n::Name e::Expr ";
    }

    @Override
    public int getChildCount() {
      return 2;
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }
  /**
   * A single shared instance, returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<PautoDecl> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PautoDecl> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NDecl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NDecl> {
    @Override
    public final NDecl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes children[0] as the name and children[1] as the expression; the origin context and
      // annotations are not used.
      return new PautoDecl(children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Builds the curried type of a two-argument function applied first to Name and then to Expr,
      // giving a result of type Decl.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
    }

    @Override
  public final String toString(){ return "edu:umn:cs:melt:ableC:abstractsyntax:host:autoDecl"; }
  }
}
