/*
 * Represents the childless terminalIdType production of nonterminal Type. It can be built
 * directly, by Factory.invoke or by Prodleton.reify, and none of these read any child data.
 * initProductionAttributeDefinitions installs its attribute equations into shared static tables.
 * Once installed, its kindrep is a star kind and its list of free type variables is empty.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PterminalIdType extends NType {
  public static final String[] childTypes = {
  };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_terminalIdType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * Has no rows because there are no children, so any index given to getChildInheritedAttributes
   * lies outside the array.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  
  
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars =
    new int[] {
      
    };

  public static final int[] localInhContextTypeVars =
    new int[num_local_attrs];

  /**
   * The origin argument is accepted but not stored; with no children, only the uniqueness flag
   * reaches the superclass.
   */
  public PterminalIdType(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
    
  }
  public PterminalIdType(final NOriginInfo origin) {
  this(origin, false);
 }
 public PterminalIdType(final boolean isUniqueInvocation) {
  this(null, isUniqueInvocation);
 }
 public PterminalIdType() {
  this(null);
 }
  
  

  /**
   * With no children, every index, including 0, gives null from getChild and from getChildLazy
   * alike.
   */
  public Object getChild(final int index) {
    switch(index) {
      
      default : return null;
    }
  }
 public Object getChildLazy(final int index) {
    switch(index) {
      
      default : return null;
    }
  }
  
  
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default : return null;
    }
  }
  public final int getNumberOfChildren() {
    return 0;
  }
  
  @Override
  public common.Lazy getSynthesized(final int i) {
    
    return synthesizedAttributes[i];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    
    // Returning the same instance is enough because there are no children whose decorated forms
    // would need undoing.
    return this;
  }
  
  /**
   * Since this returns false, evalForward should not be called; it throws an internal error if it
   * is.
   */
  public boolean hasForward() {
    return false;
  }
  
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:terminalIdType erroneously claimed to forward"); 
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  @Override
  public common.Lazy getLocal(final int i) {
    
    return localAttributes[i];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int i) {
    
    return localDecSites[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  public String getName() {
   return "silver:compiler:definition:type:terminalIdType";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:Type");
  }
  public static final RTTIManager.Prodleton<PterminalIdType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PterminalIdType> {
    public Prodleton() {
      
    }
    /**
     * Rejects, in this order, a requested type that does not unify with Type, any child ASTs and
     * any annotation names. It then returns a fresh node without consulting rules or origAST.
     */
    public PterminalIdType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType;
      givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:terminalIdType AST.");
      }
      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:terminalIdType expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {
        
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:terminalIdType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      return new PterminalIdType();
    }
    /**
     * Both arrays are ignored, and a new instance is built on every call.
     */
    public PterminalIdType constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      counter = 0;
      return new PterminalIdType();
    }
    
    public String getName() {
     return "silver:compiler:definition:type:terminalIdType";
    }
    
    public RTTIManager.Nonterminalton<NType> getNonterminalton() {
      return nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "top::Type ::= ";
    }
    
    public int getChildCount() {
      return 0;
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
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  public RTTIManager.Prodleton<PterminalIdType> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NType> factory = new Factory();
  public static final class Factory extends NodeFactory<NType> {
    /**
     * Ignores all arguments, so any children or annotations passed here are dropped.
     */
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PterminalIdType();
    }
    
    public final AppTypeRep getType() {
      
      // A zero-argument function type applied to its result type Type, matching the empty child
      // list.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {
      }), new BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:type:terminalIdType";
    }
  }
  
  
  /**
   * Fills two slots of the shared synthesizedAttributes table; before this runs, getSynthesized
   * returns null for them.
   */
  static void initProductionAttributeDefinitions() {
    
    PterminalIdType.synthesizedAttributes[Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // A new star-kind node is created on every evaluation; none is cached or shared between
        // instances.
        return new PstarKind(false);
      }
    };
    PterminalIdType.synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // There are no type children to collect variables from, so the shared empty list
        // ConsCell.nil is returned.
        return ConsCell.nil;
      }
    };
  }
}
