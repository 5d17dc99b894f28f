/*
 * Builds the syntax-tree node for an assignment expression with a left and a right child, and
 * gives it meaning by forwarding to the host's equals-expression with the right side wrapped in a
 * string-conversion node. The node also pretty-prints as the two children joined by " = ".
 * Attribute tables are static and shared by every instance, and initProductionAttributeDefinitions
 * fills them. Instances come from the constructors, from reify (from a generic AST, with checks),
 * from constructDirect (from positional arrays) or from the factory.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PeqExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Production signature: top::Expr ::= lhs::Expr rhs::Expr
 */
public final class PassignString extends NExpr {
  /**
   * Child positions used by getChild, getChildLazy, evalUndecorate, evalForward and reify, so lhs
   * is always slot 0 and rhs slot 1.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Type name of each child, in the same order as the child positions.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
  };
  /**
   * The count of local attributes sizes every local-attribute array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_assignString;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute, indexed by attribute number and shared across all nodes of
   * this production. A slot stays null until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Allocated when the class loads, one table per child, so later code can store
    // inherited-attribute definitions for either child without a null check.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }

  /**
   * A child field holds whatever value was passed in until it is first demanded, and after that it
   * holds the resulting NExpr.
   */
  private Object child_lhs;
  private Object child_rhs;

  /**
   * The origin argument is accepted here but is not stored on the node.
   */
  public PassignString(final NOriginInfo origin, final boolean isUnique, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUnique, a_silver_core_location);
    child_lhs = c_lhs;
    child_rhs = c_rhs;
  }
  /**
   * The shorter constructors fill in the missing arguments, with a null origin and isUnique set to
   * false.
   */
  public PassignString(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) { this(origin, false, c_lhs, c_rhs, a_silver_core_location); }
  public PassignString(final boolean isUnique, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) { this(null, isUnique, c_lhs, c_rhs, a_silver_core_location); }
  public PassignString(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) { this(null, c_lhs, c_rhs, a_silver_core_location); }

  public final NExpr getChild_lhs() {
    // Writing the demanded value back means later calls and getChildLazy see the evaluated node,
    // so evaluation is not repeated.
    final NExpr result = (NExpr) Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr) Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }
  /**
   * Forces the child. An index other than 0 or 1 returns null rather than throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
    case i_lhs:
      return getChild_lhs();
    case i_rhs:
      return getChild_rhs();
    default:
      return null;
    }
  }
  /**
   * Returns the stored value without forcing it. After getChild has run, this is already the
   * evaluated NExpr.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case i_lhs:
      return child_lhs;
    case i_rhs:
      return child_rhs;
    default:
      return null;
    }
  }
  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Reads the shared table. An index with no definition gives null.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds a bare node from the decorated context's undecorated children and keeps this node's
   * location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PassignString(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
  }
  public boolean hasForward() { return true; }
  public Node evalForward(final DecoratedNode context) {
    // For example, assigning b to a becomes PeqExpr(a, PstrExpr(b)), an ordinary equals-expression
    // whose right side is converted to a string. Both new nodes take Init.global_builtin as their
    // location, and the children are passed through Thunk.transformUndecorate so they are
    // undecorated only when needed.
    return new PeqExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_lhs)), new PstrExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_rhs)), Init.global_builtin), Init.global_builtin);
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:assignString";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  public RTTIManager.Prodleton<PassignString> getProdleton() {
    return prodleton;
  }
  /**
   * Singleton that the runtime type registry uses to rebuild this production from a generic AST or
   * from arrays.
   */
  public static final RTTIManager.Prodleton<PassignString> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PassignString> {
    public PassignString reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The order of checks is result type, then child count, then annotation names. Each failure
      // throws SilverError before any child is reified.
      assert annotationNames.length == annotationASTs.length;
      // Position of the location annotation in annotationASTs. It is 0 because it is the only
      // annotation.
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:assignString AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:assignString expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and order, so a missing, extra or renamed annotation is
      // rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:assignString expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs = null;
      Object c_rhs = null;
      Object a_silver_core_location = null;
      // Each child is reified separately, so a failure is wrapped with the production name, the
      // child name, the child count and the child index.
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_lhs]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:assignString", "lhs", 2, i_lhs, e);
      }
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_rhs]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:assignString", "rhs", 2, i_rhs, e);
      }
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:assignString", "silver:core:location", e);
      }
      // The rebuilt node gets a null origin and isUnique set to false.
      return new PassignString(c_lhs, c_rhs, a_silver_core_location);
    }
    public PassignString constructDirect(final Object[] children, final Object[] annos) {
      // Reads children and then annotations by position, resetting the counter between them. No
      // lengths are checked, so extra entries are ignored and too few throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object c_lhs = children[counter++];
      final Object c_rhs = children[counter++];
      counter = 0;
      final Object a_silver_core_location = annos[counter++];
      return new PassignString(c_lhs, c_rhs, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:assignString";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // The string ends with a trailing space after "rhs::Expr".
      return "top::Expr ::= lhs::Expr " + "rhs::Expr " + "";
    }
    public int getChildCount() {
      return 2;
    }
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
  };
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is ignored. Children come from slots 0 and 1, and the location comes
      // from annotation slot 0.
      return new PassignString(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried function type with 2 positional arguments and a named location annotation,
      // applied in turn to Expr, Expr and Location, with Expr as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:assignString"; }
  };
  static void initProductionAttributeDefinitions() {
    // Defines the pp synthesized attribute for this production by storing a Lazy in the shared
    // slot for Expr's pp attribute.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Builds the right-nested Pcat(lhs, Pcat(" = ", rhs)). For example, if lhs prints as s
          // and rhs prints as "hi", the result is s = "hi". Each side is wrapped in a Thunk, so a
          // child's document is computed only when the layout needs it.
          return new Pcat(false,
                          new Thunk(
                                    new Thunk.Evaluable() {
                                      public final Object eval() {
                                        // Passes the child's pp attribute to the Show instance for
                                        // Document and invokes its pp member, using a fresh
                                        // OriginContext whose node is this one.
                                        return 
                                          new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr) }, null);
                                      }
                                    }
                           ),
                          new Pcat(false,
                                   new Ptext(false, new StringCatter(" = ")),
                                   new Thunk(
                                             new Thunk.Evaluable() {
                                               public final Object eval() {
                                                 return 
                                                   new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr) }, null);
                                               }
                                             }
                                    )
                          )
                          );
        } };
  }
}
