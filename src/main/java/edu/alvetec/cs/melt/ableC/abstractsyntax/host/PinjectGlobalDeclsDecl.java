/*
 * Defines a Decl tree node with one Decls child whose attribute equations live in static tables
 * that every instance shares, indexed by the slot numbers in Init.
 * initProductionAttributeDefinitions must fill those tables before any node is decorated, because
 * the getters only read them. The errors, function declarations and definitions are passed up from
 * the child. Definitions are wrapped in one PglobalDefsDef, globalDecls comes from the child's
 * unfoldedGlobalDecls, and the host form is an empty Decls. The child gets a global environment, a
 * top-level flag and the initial control-statement context. Prodleton and Factory build instances
 * from reflected ASTs or plain child arrays, and the node never forwards.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalDefsDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

public final class PinjectGlobalDeclsDecl extends NDecl {
  
  /**
   * Number of local attributes, used to size every per-local array below; all these arrays are
   * static, so every instance shares them.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_injectGlobalDeclsDecl;
  /**
   * Synthesized-attribute equations indexed by Init slot for Decl; a slot left null means this
   * class sets no equation for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];
  public static final String[] occurs_local = new String[Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_injectGlobalDeclsDecl];
  /**
   * The outer index is the child position, and there is only child 0; its inner array is allocated
   * in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_injectGlobalDeclsDecl];
  public static final Lazy[] localDecSites = new Lazy[Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_injectGlobalDeclsDecl];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_injectGlobalDeclsDecl][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_injectGlobalDeclsDecl];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_injectGlobalDeclsDecl];
  
  static {
    // Sized with the Decls counts rather than the Decl counts, because child 0 is a Decls and the
    // equations set later index it with Decls slots.
    childInheritedAttributes[0] = new Lazy[NDecls.num_inh_attrs];
  }
  
  /**
   * Position of the decls child; it matches case 0 in getChild and getChildLazy.
   */
  public static final int i_decls = 0;
  /**
   * Child type names in order, returned by Prodleton.getChildTypes and checked against
   * getChildCount of 1.
   */
  public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:abstractsyntax:host:Decls" };
  public static final RTTIManager.Prodleton<PinjectGlobalDeclsDecl> prodleton = new Prodleton();
  
  /**
   * Holds either an NDecls or an unevaluated value; getChild_decls replaces it with the forced
   * result on first access.
   */
  private Object child_decls;
  
  /**
   * Only isUniqueInvocation reaches the superclass, and the child is stored as given, possibly
   * still unevaluated.
   */
  public PinjectGlobalDeclsDecl(NOriginInfo origin, boolean isUniqueInvocation, Object c_decls) {
    super(isUniqueInvocation);
    child_decls = c_decls;
  }
  
  /** @see PinjectGlobalDeclsDecl#PinjectGlobalDeclsDecl(NOriginInfo origin, boolean isUniqueInvocation, Object c_decls). */
  public PinjectGlobalDeclsDecl(NOriginInfo origin, Object c_decls) {
    this(origin, false, c_decls);
  }
  
  /** @see PinjectGlobalDeclsDecl#PinjectGlobalDeclsDecl(NOriginInfo origin, boolean isUniqueInvocation, Object c_decls). */
  public PinjectGlobalDeclsDecl(boolean isUniqueInvocation, Object c_decls) {
    this(null, isUniqueInvocation, c_decls);
  }
  
  /** @see PinjectGlobalDeclsDecl#PinjectGlobalDeclsDecl(NOriginInfo origin, boolean isUniqueInvocation, Object c_decls). */
  public PinjectGlobalDeclsDecl(Object c_decls) {
    // Chains through the two-argument constructor, so both origin and isUniqueInvocation end up as
    // null and false.
    this(null, c_decls);
  }
  
  /**
   * Util.demand forces the stored value and the cast requires an NDecls; writing the result back
   * means later calls, and getChildLazy, see the evaluated node without forcing again.
   */
  public final NDecls getChild_decls() {
    NDecls result = (NDecls) Util.demand(child_decls);
    child_decls = result;
    return result;
  }
  
  @Override public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_decls();
    default: return null;
    }
  }
  
  /**
   * Returns the stored value without forcing it, so callers may receive a thunk unless
   * getChild_decls has already run.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_decls;
    default: return null;
    }
  }
  
  /**
   * No child has a declaration site, so every index, including 0, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  
  @Override public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * Returns null for any Decl attribute that has no equation in this class.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node from the child's undecorated form, still lazy, through the one-argument
   * constructor, so no origin and no unique flag are carried over.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PinjectGlobalDeclsDecl(
      context.childUndecoratedLazy(0)
    );
  }
  
  /**
   * Because this returns false, evalForward must never be reached; it throws an internal error if
   * it is.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsDecl erroneously claimed to forward");
  }
  
  /**
   * This array is allocated but never filled by this class, since the node does not forward.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  /**
   * The same constant that sizes the local arrays, so any index below it is valid for getLocal,
   * getLocalDecSite and getNameOfLocalAttr.
   */
  public final int getNumberOfLocalAttrs() {
    return Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_injectGlobalDeclsDecl;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsDecl";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }
  
  /**
   * Collection attributes are created only when their slot is still null, so an existing
   * collection object is kept, and then setBase installs this class's base value. Plain attributes
   * such as pp and host are assigned directly and replace whatever the slot held.
   */
  static final void initProductionAttributeDefinitions() {
    if (PinjectGlobalDeclsDecl.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      PinjectGlobalDeclsDecl.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((CollectionAttribute) PinjectGlobalDeclsDecl.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The base value for errors is exactly the child's errors; any other contributions are
        // combined by the collection object.
        return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
      }
    });
    if (PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((CollectionAttribute) PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
      }
    });
    // The pretty print is the text "injectGlobalDeclsDecl " followed by braces that hold the
    // child's pps joined by line breaks and nested by 2. For example, child pps [a, b] give that
    // prefix and then a and b on separate nested lines inside braces.
    PinjectGlobalDeclsDecl.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Ptext(false, new StringCatter("injectGlobalDeclsDecl ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return Pbraces.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return Pnestlines.invoke(new OriginContext(context.getNode(), null), 2, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          // The child's pps are passed lazily, so they are evaluated only when the document is
          // rendered.
          return PppImplode.invoke(new OriginContext(context.getNode(), null), new Pline(false), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls));
        } }));
        } }));
        } }) }, null);
        } }));
      }
    };
    if (PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((CollectionAttribute) PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // A one-element list that wraps the child's defs in a single PglobalDefsDef; the defs are
        // passed lazily and are not forced when the list is built.
        return new ConsCell(new PglobalDefsDef(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls)), ConsCell.nil);
      }
    });
    if (PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((CollectionAttribute) PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Takes the child's unfoldedGlobalDecls, not its globalDecls, as this node's base
        // globalDecls.
        return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_unfoldedGlobalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls);
      }
    });
    PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The host form is an empty Decls (Pdecls around PnilDecl), so the child's declarations
        // are not placed here; they are exposed through globalDecls above.
        return new Pdecls(false, new PnilDecl(false));
      }
    };
    if (PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
      PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
    }
    ((CollectionAttribute) PinjectGlobalDeclsDecl.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The base value is an empty list whatever the child contains.
        return ConsCell.nil;
      }
    });
    PinjectGlobalDeclsDecl.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The child's env comes from PglobalEnv applied to this node's own inherited env, which is
        // passed lazily.
        return PglobalEnv.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl));
      }
    };
    PinjectGlobalDeclsDecl.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The child is always marked as top level, regardless of where this node sits.
        return true;
      }
    };
    PinjectGlobalDeclsDecl.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The control-statement context is reset to the global initial value instead of being
        // copied from this node's context.
        return Util.uncheckedCast(Init.global_initialControlStmtContext.eval());
      }
    };
    
  }
  
  /**
   * Runtime description of this constructor, used to rebuild nodes from AST values and to report
   * the child count, types and signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PinjectGlobalDeclsDecl> {
    public Prodleton() { super(); }
    
    public PinjectGlobalDeclsDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assert is checked only when assertions are enabled; the checks below run always.
      assert (annotationNames.length == annotationASTs.length);
      
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
      // The requested result type must unify with Decl; otherwise a SilverError names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsDecl AST.");
      }
      // Exactly one child AST is accepted, so a count of 0 or 2 is rejected.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsDecl expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      // No annotations are accepted, so any supplied annotation name makes the arrays unequal and
      // raises an error.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_decls = null;
      { try { c_decls = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsDecl", "decls", 1, 0, e); } }
      
      return new PinjectGlobalDeclsDecl(c_decls);
    }
    
    public PinjectGlobalDeclsDecl constructDirect(final Object[] children, final Object[] annos) {
      // Reads only children[0], so the array needs at least one element; the counter ends reset to
      // 0 and annos is ignored.
      int counter = 0;
      final Object c_decls = children[counter];
      counter++;
      counter = 0;
      return new PinjectGlobalDeclsDecl(c_decls);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsDecl";
    }
    
    public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
      return NDecl.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Signature text reported for runtime type checks and messages: one Decls child producing a
      // Decl.
      return "top::Decl ::= decls::Decls ";
    }
    
    public int getChildCount() {
      return 1;
    }
    
    public int getAnnoCount() {
      return 0;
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
  
  @Override
  public RTTIManager.Prodleton<PinjectGlobalDeclsDecl> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NDecl> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NDecl> {
    public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored, and only children[0] is passed on,
      // possibly unevaluated.
      return new PinjectGlobalDeclsDecl(children[0]);
    }
    
    public final AppTypeRep getType() {
      // A one-parameter function type from Decls to Decl with no named parameters, matching
      // getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:injectGlobalDeclsDecl";
    }
  }
}
