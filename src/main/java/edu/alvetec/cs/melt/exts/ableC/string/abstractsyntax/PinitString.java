/*
 * Defines an initializer built from a single expression child, with a location annotation. It adds
 * no behaviour of its own and forwards: evalForward wraps the undecorated child in a PstrExpr and
 * then in a PexprInitializer, and both take their location from the term that was decorated.
 * evalUndecorate rebuilds the node from the child's undecorated form and the same location. The
 * nested Prodleton handles reflection: reify checks an AST's type, child count and annotation
 * names before rebuilding the child and the location, and constructDirect builds the node straight
 * from arrays. Factory builds it from positional children and annotations.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprInitializer;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

final public class PinitString extends NInitializer {
  /**
   * Sole child position. getChild, getChildLazy and Factory.invoke all read child 0.
   */
  public static final int i_e = 0;
  /**
   * Returned by Prodleton.getChildTypes. Its single entry matches the Expr type that reify asks
   * Reflection to rebuild child 0 as.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_initString;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NInitializer's synthesized attribute numbers through getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInitializer.num_syn_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited attributes supplied to the forward tree, sized by NInitializer's inherited attribute
   * count and returned by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInitializer.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
  }

  private Object child_e;

  /**
   * Main constructor. The superclass receives the uniqueness flag and the location annotation, and
   * the child is stored unforced.
   */
  public PinitString(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
     this.child_e = a_e;
    
  }
  
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PinitString(final NOriginInfo origin, final Object a_e, final Object a_silver_core_location) {
    this(origin, false, a_e, a_silver_core_location);
  }
  
  /**
   * Defaults origin to null.
   */
  public PinitString(final boolean isUniqueInvocation, final Object a_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, a_e, a_silver_core_location);
  }
  
  /**
   * Defaults both origin and the uniqueness flag. Reify, constructDirect and Factory.invoke all
   * build through this form.
   */
  public PinitString(final Object a_e, final Object a_silver_core_location) {
    this(null, a_e, a_silver_core_location);
  }
  
  /**
   * Caches the demanded expression back into child_e, so it is demanded at most once through this
   * getter.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_e() {
    final NExpr result = ((NExpr)(common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>demand(this.child_e)));
    this.child_e = (Object)result;
    return result;
  }
  
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_e();
      default:
        return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_e;
      default:
        return null;
    }
  }
  
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
    
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the node from child 0's undecorated lazy value and the stored location, so the copy
   * has the same child and annotation without forcing the child.
   */
  public common.Node evalUndecorate(final DecoratedNode context) {
    return new PinitString(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  /**
   * Returning true tells the runtime to build the tree from evalForward, which then stands in for
   * attributes this node does not define.
   */
  public boolean hasForward() {
    return true;
  }
  public common.Node evalForward(final DecoratedNode context) {
    // Child 0 is read through its decorated lazy value and converted with transformUndecorate
    // before PstrExpr wraps it. The two location thunks each call PgetTermThatWasDecorated on the
    // context, cast the result to Alocation and read its location, so the PstrExpr and the
    // PexprInitializer both get the location of the decorated term.
    return new PexprInitializer(false, new PstrExpr(false, ((Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>)(Thunk.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>transformUndecorate(context.<DecoratedNode>childDecoratedLazy(0)))), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((Alocation)(common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (DecoratedNode)context)))).getAnno_silver_core_location();
      }
    })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((Alocation)(common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (DecoratedNode)context)))).getAnno_silver_core_location();
      }
    }));
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:initString";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer");
  }
  
  static void initProductionAttributeDefinitions() {
  }
  
  /**
   * Lets the reflection layer rebuild this node from an AST and describe its shape.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PinitString> {
    public PinitString reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled. The names check below guards the same
      // lengths in any case.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer");
      // The requested type must unify with Initializer. For example, a request for an Expr fails
      // here before any child is read.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:initString AST.");
      }
      // Exactly one child AST is accepted, so a list of zero or two children throws.
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:initString expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location", };
      // Arrays.equals compares length and order, so the only accepted annotation list is exactly
      // the location name.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:initString expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e = null;
      Object a_silver_core_location;
      // A failure while rebuilding the child is rethrown as a ChildReifyTraceException that names
      // child e.
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        a_silver_core_location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:initString", "e", 1, 0, e);
      }
      // Rebuilds the location from annotationASTs[0], which the names check has already confirmed
      // is the location annotation.
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:initString", "silver:core:location", e);
      }
      return new PinitString(c_e, a_silver_core_location);
    }
    
    /**
     * Takes children[0] and annos[0]. counter is reset to 0 because children and annotations come
     * in separate arrays, and an empty array throws ArrayIndexOutOfBoundsException.
     */
    public PinitString constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_e = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PinitString(c_e, a_silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:initString";
    }
    
    /**
     * Links this production to the Initializer nonterminal's shared reflection record.
     */
    public RTTIManager.Nonterminalton<NInitializer> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "top::Initializer ::= e::Expr ";
    }
    
    public final int getChildCount() {
      return 1;
    }
    
    @Override
    public final int getAnnoCount() {
      return 1;
    }
    
    @Override
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  /**
   * One shared instance, also returned by every node's getProdleton.
   */
  public static final RTTIManager.Prodleton<PinitString> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PinitString> getProdleton() {
    return prodleton;
  }
  
  public static final class Factory extends common.NodeFactory<NInitializer> {
    
    /**
     * originCtx is not used: the node is built from children[i_e], and annotations[0] becomes the
     * location.
     */
    public final NInitializer invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinitString(children[i_e], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Describes a function with one positional Expr and a named location of type Location that
      // returns an Initializer.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:initString";
    }
    
  }
  
  public static final NodeFactory<NInitializer> factory = new Factory();
}
