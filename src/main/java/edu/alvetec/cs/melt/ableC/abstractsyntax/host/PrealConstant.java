/*
 * Represents a C expression node that wraps a single numeric-constant child and carries a location
 * annotation. Attribute equations for this node are stored as lazy closures in static tables
 * indexed by attribute number. initProductionAttributeDefinitions fills these tables, and
 * decorated nodes look up entries by index through the getter overrides. The child is held lazily
 * until getChild_c first forces it. Prodleton rebuilds the node from a reflected AST or from plain
 * arrays, Factory builds it from child and annotation arrays, and the node never forwards.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;

/**
 * Production representation for edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant
 * 
 */
public final class PrealConstant extends NExpr {

  /**
   * Index of the only child. It is used as the row in childInheritedAttributes and as the key in
   * getChild, getChildLazy and every childDecorated lookup.
   */
  public static final int i_c = 0;

  /**
   * Holds one type name per child, in child order, and is returned by Prodleton.getChildTypes.
   */
  public static final String childTypes[] = {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant"
  };

  /**
   * Count of local attributes read from Init. The occurs_local array and every local-attribute
   * table below are sized by it, so getLocal and similar getters accept keys from 0 up to this
   * count minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_realConstant;
  public static final String occurs_local[] = new String[num_local_attrs];

  
  /**
   * Equation table indexed by the synthesized-attribute number. A slot stays null, and
   * getSynthesized returns null for it, unless initProductionAttributeDefinitions sets an equation
   * there.
   */
  public static final common.Lazy synthesizedAttributes[] = new common.Lazy[num_syn_attrs];
  /**
   * Holds one row per child, so only row i_c exists. The static block below allocates that row
   * before any equation is stored in it.
   */
  public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[1][];
  public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
  public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[num_inh_attrs];
      public static final boolean localIsForward[] = new boolean[num_local_attrs];
      public static final int childInhContextTypeVars[] = { -1 };
public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  /**
   * Holds either the child itself or a deferred computation of it. getChild_c swaps in the forced
   * value, while getChildLazy returns whatever is currently stored.
   */
  private Object child_c;
  
  static {
    // Sizes the child's row to the number of inherited attributes on NumericConstant, so the env
    // equation set in initProductionAttributeDefinitions has a slot.
    childInheritedAttributes[i_c] = new common.Lazy[NNumericConstant.num_inh_attrs];
                                                                            }

  /**
   * Shared instance returned by getProdleton for runtime type and reflection queries.
   */
  public static final RTTIManager.Prodleton<PrealConstant> prodleton = new Prodleton();

  /**
   * Main constructor, which every other overload reaches. The origin argument is accepted but not
   * kept. The unique-invocation flag and the location go to NExpr, and the child is stored without
   * being forced.
   */
  public PrealConstant(final NOriginInfo origin, final boolean isUniqueInvocation,
                           final Object c_c,
                           final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_c = c_c;
    
  }
  
  /**
   * Convenience overload that sets isUniqueInvocation to false.
   */
  public PrealConstant(final NOriginInfo origin, final Object c_c,
                           final Object a_silver_core_location) {
    this(origin, false, c_c, a_silver_core_location);
  }
  
  /**
   * Convenience overload that passes a null origin.
   */
  public PrealConstant(final boolean isUniqueInvocation,
                           final Object c_c,
                           final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }
  
  /**
   * Simplest form, with a null origin and isUniqueInvocation false. Prodleton and Factory both use
   * it.
   */
  public PrealConstant(final Object c_c,
                           final Object a_silver_core_location) {
    this(null, c_c, a_silver_core_location);
  }

  
  /**
   * Util.demand forces a deferred child. Writing the result back into child_c means later calls
   * return the cached node instead of forcing again.
   */
  public final NNumericConstant getChild_c() {
    final NNumericConstant result = (NNumericConstant) Util.demand(child_c);
    child_c = result;
    return result;
  }

  
  /**
   * Index 0 yields the forced child, and any other index yields null rather than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i_c:
        return this.getChild_c();
      default:
        return null;
    }
  }
  
  /**
   * Returns the stored child without forcing it, so it may still be deferred.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_c:
        return child_c;
      default:
        return null;
    }
  }
  
  /**
   * No child of this node has a decoration site, so every index returns null.
   */
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }

  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  
  /**
   * Returns null for an attribute that has no equation installed here.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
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

  /**
   * Builds an undecorated copy from the undecorated form of the child, keeping this node's
   * location annotation.
   */
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PrealConstant(context.childUndecoratedLazy(i_c), this.anno_silver_core_location);
  }

  /**
   * Returns false, so evalForward, which only throws, should never be reached.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant erroneously claimed to forward");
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

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Must run before any instance is decorated, because the tables stay empty until then. For
   * collection attributes the collection object is created only if its slot is still null, and
   * then the base value is set, so an existing collection is reused rather than replaced.
   */
  static void initProductionAttributeDefinitions() {
    // The child's env equals the env this expression inherits, passed through unchanged.
    childInheritedAttributes[i_c][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The originCtx local is not used by this closure, and the same holds in each equation
        // below.
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
                  // host rebuilds a fresh node from the child's host value. The location is
                  // deferred in a Thunk that reads it from the term that was decorated.
                  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new PrealConstant(false, context.childDecoratedSynthesizedLazy(i_c,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant), new common.Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() {return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
      }
    };
    // The errors collection starts from the child's errors, so a constant reports exactly what its
    // NumericConstant reports, plus any contributions added to the collection.
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_c).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant);
      }
    });
    // The base for globalDecls is the empty element of the list monoid. With no contributions, the
    // attribute evaluates to an empty list.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // The functionDecls base is an empty list, built the same way as for globalDecls.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // The defs base is an empty list, so a constant by itself adds no definitions to the
    // environment.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // The freeVariables base is an empty list, since a literal refers to no variables.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // Pretty-printing is delegated directly to the child's pp.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_c).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant);
      }
    };
                              // The type is a builtin type with an empty qualifier list, whose
                              // kind is taken lazily from the child's constanttyperep.
                              synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new PbuiltinType(false, new PnilQualifier(false), context.childDecoratedSynthesizedLazy(i_c, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_constanttyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant));
      }
    };
                              // A constant is never an lvalue.
                              synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return false;
      }
    };
                              // Always reported as simple.
                              synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isSimple__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }
    };
                              // The integer constant value is delegated to the child, so whatever
                              // the NumericConstant computes is passed up unchanged.
                              synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_c).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant);
      }
    };
                        }


  /**
   * Runtime descriptor that can rebuild this node from reflected ASTs or from raw arrays and
   * report its shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrealConstant> {

    /**
     * The checks run in a fixed order: the result type must unify with Expr, there must be exactly
     * one child AST, and the annotation names must match. Only after that is the child reified,
     * then the location. Each reify failure is wrapped in a trace exception naming the child or
     * annotation that failed.
     */
    @Override
    public PrealConstant reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      int ia_silver_core_location = 0;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant AST.");
      }

      // For example, two child ASTs give the message "expected 1 child(ren), but got 2."
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant expected 1 child(ren), but got " + childASTs.length + ".");
      }

      String expectedAnnotationNames[] = new String[] {"silver:core:location"}; 
      // Arrays.equals compares length and order, so the names must be exactly the single entry
      // silver:core:location. An empty array, or extra names, is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_c = null;
      Object a_silver_core_location;

      try {
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant"), childASTs[0]);
        a_silver_core_location = null;
        } catch (SilverException e){
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant", "c", 1, 0, e);
        }

      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]) ;
      } catch (SilverException e){
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant", "silver:core:location", e);
      }

      return new PrealConstant(c_c, a_silver_core_location);
    }

    /**
     * Takes children[0] and annos[0]. The counter is reset between the two reads because children
     * and annotations are indexed separately.
     */
    @Override
    public PrealConstant constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

        final Object c_c = children[counter];
        counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;

      return new PrealConstant(c_c, a_silver_core_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Signature text describing the production shape, with one NumericConstant child producing
      // an Expr.
      return "top::Expr ::= c::NumericConstant ";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 1;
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

  @Override
  public RTTIManager.Prodleton<PrealConstant> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory that builds this node from argument arrays.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {

    /**
     * The origin context is ignored. children[0] becomes the constant and annotations[0] becomes
     * the location, and neither array is checked for length.
     */
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrealConstant(children[0], annotations[0]);
    }

    /**
     * Describes the constructor's type as nested applications: a function type marked with one
     * named parameter, location, applied to NumericConstant, then Location, then the result Expr.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), 
          new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant")), 
          new BaseTypeRep("silver:core:Location")), 
          new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    @Override
    public final String toString() {
      // Returns the production name, the same string as getName.
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant";
    }
  }
}
