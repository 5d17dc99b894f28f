/*
 * Defines the abstract-syntax node for an expression that holds only a list of messages, with one
 * child (the message list) and one location annotation. The static method
 * initProductionAttributeDefinitions fills tables of lazy attribute equations shared by every
 * instance, so it must run before getSynthesized returns anything but null. Under those equations
 * host rebuilds the node, the collection attributes globalDecls, functionDecls, defs and
 * freeVariables start from an empty list, pp prints the messages inside a C comment, errors starts
 * from the child list itself, and typerep gives an error type. Each instance keeps its child
 * possibly unevaluated and forces it on first access. The nested Prodleton rebuilds nodes from a
 * reflected AST after checking type, arity and annotations, and the Factory builds nodes from
 * argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.langutil.CAerrors;
import silver.langutil.PmessagesToString;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

public final class PerrorExpr extends NExpr {
  // Child indices
  public static final int i_msg = 0;
  /**
   * One entry per child, so its length must stay equal to getNumberOfChildren.
   */
  public static final String[] childTypes = {
        null };
  
  /**
   * The count comes from Init, and every per-local array below is sized by it, so they all share
   * one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_errorExpr;
  public static final String occurs_local[] = new String[num_local_attrs];
  
  // Occurs On
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  
  /**
   * The outer array has one slot for the single child; the inner arrays are left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * Sized by the inherited-attribute count of NExpr, giving one slot per inherited attribute.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Holds -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = {
        -1 };
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Children
  private Object msg;
  
  /**
   * The stored value may be a thunk; demand forces it and the result is written back into msg, so
   * the work is done once. The cast throws ClassCastException if the forced value is not a
   * ConsCell.
   */
  public final ConsCell getChild_msg() {
    final ConsCell result = (ConsCell)common.Util.demand(msg);
    msg = result;
    return result;
  }
  
  /**
   * The origin argument is not stored by this constructor; the superclass receives only the
   * uniqueness flag and the location annotation.
   */
  public PerrorExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object msg, final Object location) {
    super(isUniqueInvocation, location);
    
    this.msg = msg;
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PerrorExpr(final silver.core.NOriginInfo origin, final Object msg, final Object location) {
    this(origin, false, msg, location);
  }
  
  /**
   * Passes a null origin.
   */
  public PerrorExpr(final boolean isUniqueInvocation, final Object msg, final Object location) {
    this(null, isUniqueInvocation, msg, location);
  }
  
  /**
   * Passes a null origin, and the constructor it calls sets the uniqueness flag to false.
   */
  public PerrorExpr(final Object msg, final Object location) {
    this(null, msg, location);
  }
  
  /**
   * Forces the child through getChild_msg; any index other than 0 gives null and no exception.
   */
  public final Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_msg();
      default: return null;
      
    }
  }
  
  /**
   * Returns the child as stored, which may still be an unevaluated thunk, without forcing it.
   */
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return msg;
      default: return null;
      
    }
  }
  
  /**
   * The switch has no cases, so every index gives null.
   */
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
      
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key];  }
  
  public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key];  }
  
  /**
   * The node has no outer wrapper to strip, so it returns itself.
   */
  public final common.Node evalUndecorate(final common.DecoratedNode context) { return this;  }
  
  public final boolean hasForward() { return false;  }
  
  /**
   * Because hasForward returns false, reaching this method means the caller broke that contract,
   * so it throws rather than returning a node.
   */
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr erroneously claimed to forward");
  }
  
  public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes;  }
  
  public final boolean getLocalIsForward(final int key) { return localIsForward[key];  }
  
  public final Lazy getLocal(final int key) { return localAttributes[key];  }
  
  public final Lazy getLocalDecSite(final int key) { return localDecSites[key];  }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs;  }
  
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index];  }
  
  public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr";  }
  
  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
  
  /**
   * Writes into the static tables, which are shared across instances, so running it again replaces
   * the plain equations and sets the collection bases again.
   */
  static final void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds a fresh node from the same child, taken lazily and as-is. The location is read
        // through a thunk from the term that was decorated, so it is computed only if something
        // asks for it.
        return new PerrorExpr(false, context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)(common.Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
          }
        }));
      }
    };
    // If the slot already holds an object it is kept and only its base is set below; a new
    // collection object is created only for an empty slot. The same pattern follows for each
    // collection attribute.
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // mempty of the list monoid, which is the empty list. The node adds no global declarations
        // of its own.
        return common.Util.<ConsCell>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The empty list again, so the node contributes no function declarations.
        return common.Util.<ConsCell>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Starts defs from the empty list, so the node adds nothing to the environment.
        return common.Util.<ConsCell>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The node refers to no variables, so freeVariables starts from the empty list.
        return common.Util.<ConsCell>uncheckedCast((new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List())).getMember_mempty());
      }
    });
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new common.StringCatter("/*")), new ConsCell(new Ptext(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (PmessagesToString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0)));
          }
        })), new ConsCell(new Ptext(false, new common.StringCatter("*/")), ConsCell.nil)))));
      }
    };
    if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The base of errors is the child list itself. The node therefore reports its own
        // messages, plus anything else added to the collection.
        return context.childAsIs(0);
      }
    });
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The expression's type is always a new error type, whatever the messages are.
        return new PerrorType(false);
      }
    };
  }
  
  /**
   * A single shared Prodleton instance, which getProdleton returns.
   */
  public static final RTTIManager.Prodleton<PerrorExpr> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PerrorExpr> {
    public Prodleton() {}
    
    /**
     * Checks the result type, then the child count, then the annotation names. It then reifies the
     * child and the annotation in that order and builds the node with a null origin.
     */
    public final PerrorExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This runs only when assertions are enabled; if the lengths differ, annotationASTs[0] below
      // can be out of step with the names.
      assert annotationNames.length == annotationASTs.length;
      
      final int locationIndex = 0;
      
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Fails if the requested type cannot unify with Expr, before any child is examined.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr AST.");
      }
      
      // Exactly one child is accepted; zero or two children both throw.
      if(childASTs.length != 1)
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr expected 1 child(ren), but got " + childASTs.length + ".");
      
      final String[] expectedAnnotationNames = {"silver:core:location"};
      
      // Arrays.equals requires the same length and order, so a missing, extra or renamed
      // annotation is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no")
          + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      
      Object msg = null;
      Object location = null;
      
      try {
        // Reifies the child at type list of Message, and wraps any failure so the trace names this
        // production and the msg child.
        msg = Reflection.reify(rules, new AppTypeRep(new common.BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr", "msg", 1, 0, e);
      }
      
      try {
        // Reifies the single annotation at Location, and wraps any failure with the annotation
        // name.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr", "silver:core:location", e);
      }
      return new PerrorExpr(msg, location);
    }
    
    /**
     * Reads children and annotations by position without checking lengths, so arrays that are too
     * short throw ArrayIndexOutOfBoundsException.
     */
    public final PerrorExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object msg = children[counter];
      
      counter++;
      
      // Resets counter to 0 because annotations are indexed in their own array, apart from the
      // children.
      counter = 0;
      final Object location = annos[counter];
      
      counter++;
      
      return new PerrorExpr(msg, location);
    }
    
    public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr"; }
    
    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    
    /**
     * Gives the production's signature as text: one child, msg, of type list of Message.
     */
    public final String getTypeUnparse() { return "top::Expr ::= msg::[Message] "; }
    
    /**
     * Must agree with childTypes and getNumberOfChildren, which also report 1.
     */
    public final int getChildCount() {
      return 1;
    }
    
    /**
     * One annotation, the location checked in reify.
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
  
  public final RTTIManager.Prodleton<PerrorExpr> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}
    
    /**
     * originCtx is unused. The first child and the first annotation go straight into the
     * two-argument constructor.
     */
    public final PerrorExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PerrorExpr(children[0], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Nests type applications into a function of one positional argument of type list of
      // Message, with a named location argument of type Location, that returns Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new AppTypeRep(new common.BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr";  }
    
  }
  
}
