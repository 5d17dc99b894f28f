/*
 * Defines a childless Expr production named printEnv that forwards to a comment node whose text is
 * the environment the expression inherits, rendered as a document. The forward wraps the env
 * inherited attribute in showEnv and passes the result, with 80, to the show member of the
 * Document Show instance. Static tables indexed by attribute numbers from Init are shared by every
 * instance. initProductionAttributeDefinitions gives the errors, globalDecls, functionDecls and
 * defs collections empty bases, and defines pp as the pp of a comment with a fixed message. The
 * Prodleton and Factory build instances from a reflected AST or from annotation arrays, with
 * location as the single annotation.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;

// Production
public final class PprintEnv extends NExpr  {

  /**
   * The origin argument is not passed to the superclass, so only the uniqueness flag and the
   * location reach NExpr.
   */
  public PprintEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PprintEnv(final NOriginInfo origin, final Object a_silver_core_location) {
    this(origin, false, a_silver_core_location);
  }

  /**
   * Defaults the origin to null.
   */
  public PprintEnv(final boolean isUniqueInvocation, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, a_silver_core_location);
  }

  /**
   * Uses a null origin and false uniqueness, which is the form the Prodleton and Factory call.
   */
  public PprintEnv(final Object a_silver_core_location) {
    this(null, a_silver_core_location);
  }

  /**
   * Empty because the production has no children, matching getNumberOfChildren and getChildCount
   * returning 0.
   */
  public static final String[] childTypes = {};

  /**
   * The local attribute count comes from Init, and occurs_local, localAttributes, localDecSites,
   * localInheritedAttributes, localIsForward and localInhContextTypeVars are all sized to it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_printEnv;
  public static final String[] occurs_local = new String[PprintEnv.num_local_attrs];

  /**
   * One slot per synthesized attribute of Expr, indexed by Init's attribute numbers. The slots are
   * filled by initProductionAttributeDefinitions, and an empty slot means the value comes through
   * the forward.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Has zero rows since there are no children, so getChildInheritedAttributes with any key throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[PprintEnv.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PprintEnv.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PprintEnv.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PprintEnv.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[PprintEnv.num_local_attrs];

  
  /**
   * With no children, every index falls to the default and yields null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    default: return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  } 
  
  @Override
  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * A null entry means this production gives no equation for that attribute, which leaves it to
   * the forward, because hasForward returns true.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return PprintEnv.synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return PprintEnv.localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return PprintEnv.childInheritedAttributes[key];
  }
  
  /**
   * There are no children to undecorate, so the node itself serves as its undecorated form.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }


  @Override
  public boolean hasForward() {
    // Returning true makes evalForward's comment supply every synthesized attribute that has no
    // entry in synthesizedAttributes.
    return true;
  }

  // Forwards to a comment holding the shown environment.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Pcomment receives false for uniqueness, a thunk for the comment text and a thunk for the
    // location, so nothing is computed until the forward's attributes are demanded.
    return new Pcomment(
      false, 
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // Renders the document returned by showEnv into the comment's string by calling the Show
          // Document instance's show member with 80 and that document.
          return ((NodeFactory<?>)Util.<Object>uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[]{80, new Thunk<Object>(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The env is fetched lazily from this node's own inherited attributes, so the
              // comment prints whatever environment the parent supplied.
              return PshowEnv.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
            }
          })}, null);
        }
      }), 
      new Thunk<Object>(new Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // The location is read back from the term that was decorated, so the comment keeps this
          // node's source position.
          return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
        }
      }));
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return PprintEnv.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return PprintEnv.localIsForward[key];
  }


  @Override
  public Lazy getLocal(int key) {
    return PprintEnv.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return PprintEnv.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PprintEnv.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PprintEnv.occurs_local[index];
  }

  @Override
  public String getName() {
    // The same name appears in the reify error messages and in the Prodleton and Factory.
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:printEnv";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  
  /**
   * For each collection attribute the CollectionAttribute object is created only when its slot is
   * still null, and an existing one is kept. In either case setBase replaces its base with the
   * empty value of the list Plus monoid. The four setBase blocks differ only in the attribute
   * index and collection class.
   */
  static void initProductionAttributeDefinitions() {
    if (PprintEnv.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PprintEnv.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute) PprintEnv.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    if (PprintEnv.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PprintEnv.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute) PprintEnv.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    if (PprintEnv.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PprintEnv.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute) PprintEnv.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    if (PprintEnv.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PprintEnv.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute) PprintEnv.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
      }
    });
    // pp is not forwarded. It is the pp of a comment whose text is a fixed message saying pp
    // should come through the host pp, and its location comes from the decorated term.
    PprintEnv.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The comment is decorated with this node as parent and gets only two inherited
        // attributes, env and controlStmtContext. Any other inherited attribute that the comment's
        // pp demanded would be missing.
        return ((Decorable)new Pcomment(false, new StringCatter("printEnv pp should be demanded through host pp"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }))).decorate(context, Util.populateInh(
          NExpr.num_inh_attrs,
          new int[] {Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr},
          new Lazy[] {new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Copies the parent's env unchanged into the comment.
                return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            }, new Lazy() {
              @Override
              public final Object eval(final DecoratedNode context) {
                final OriginContext originCtx = context.originCtx;
                // Copies controlStmtContext unchanged, the second of the two indices passed to
                // populateInh.
                return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            }})).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
  }
  
  /**
   * A single shared Prodleton provides runtime type information and reflection-based construction
   * for this production.
   */
  public static final RTTIManager.Prodleton<PprintEnv> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PprintEnv> {
    public Prodleton() {
      super();
    }
    
    @Override
    public PprintEnv reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // annotationNames and annotationASTs must be parallel arrays so that index 0 of each refers
      // to the same annotation.
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_core_location;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:printEnv AST.");
      }

      if(childASTs.length != 0) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:printEnv expected 0 child(ren), but got " + childASTs.length + ".");
      }

      {
        final String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals requires the same length and order, so both a missing location and an
        // extra annotation are rejected.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:printEnv expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }

      Object a_silver_core_location = null;
      try {
        // The location AST is reified as silver:core:Location using the supplied rules. A failure
        // is rethrown with the production and annotation names for tracing.
        a_silver_core_location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:printEnv", "silver:core:location", e);
      }

      final PprintEnv rv = new PprintEnv(a_silver_core_location);
      return rv;
    }

    @Override
    public PprintEnv constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;

      final PprintEnv rv = new PprintEnv(a_silver_core_location);
      return rv;
    }

    @Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:printEnv"; }
    @Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    /**
     * The empty right-hand side shows that the production takes no children.
     */
    @Override public String getTypeUnparse() { return "e::Expr ::= "; }
    @Override public int getChildCount() { return 0; }
    /**
     * Counts the location annotation.
     */
    @Override public int getAnnoCount() { return 1; }
    @Override public String[] getOccursInh() { return PprintEnv.occurs_inh; }
    @Override public String[] getChildTypes() { return PprintEnv.childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return PprintEnv.childInheritedAttributes; }

  }
  
  @Override
  public RTTIManager.Prodleton<PprintEnv> getProdleton() {
    return PprintEnv.prodleton;
  }


  /**
   * Shared factory that builds this production from positional children and annotations.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() { super(); }
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PprintEnv(annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a function with zero positional parameters and one named location parameter of
      // type Location that returns an Expr.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"location"}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:printEnv"; }
  }

}
