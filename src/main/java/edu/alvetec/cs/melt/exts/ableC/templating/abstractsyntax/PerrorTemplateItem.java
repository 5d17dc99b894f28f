/*
 * Defines a childless TemplateItem node that stands for an erroneous template item: its attribute
 * equations report empty templateParams and kinds lists, set the isItemValue, isItemType and
 * isItemError flags to true, take sourceLocation from a global value, and give a decl function
 * that maps a Name to an empty declaration list. The equations live in static Lazy tables that
 * initProductionAttributeDefinitions fills, and the instance accessors index into those tables, so
 * that method must run before any attribute is read; until then every slot holds null. Nodes come
 * from the constructors, from Prodleton.reify (which first checks type, child count and
 * annotations) or from Factory.invoke.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

//
// Codegen for edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateItem
//
//
public final class PerrorTemplateItem extends NTemplateItem
{ 
  
    
  /* FIELDS AND ACCESSORS */
  
  
  
  public static final String[] childTypes = new String[0];
  
  /**
   * Size of every per-local table below; the same count is used for the names array, equations,
   * decoration sites, inherited tables, forward flags and context type variables, so they stay
   * index-aligned.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_errorTemplateItem;

  /**
   * Names reported by getNameOfLocalAttr; nothing in this class writes entries, so each entry
   * stays null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute, indexed by the Init constants; only the seven slots
   * assigned in initProductionAttributeDefinitions become non-null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Zero-length because the production has no children, so getChildInheritedAttributes fails for
   * any key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inner arrays are never allocated here, so getLocalInheritedAttributes returns null for every
   * key.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];


  /**
   * All false by default, matching hasForward returning false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[0];
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Only the uniqueness flag reaches the superclass; the origin argument is not stored.
   */
  public PerrorTemplateItem(NOriginInfo origin, boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }

  /**
   * The shorter constructors chain down to this one, defaulting the flag to false and the origin
   * to null.
   */
  public PerrorTemplateItem(NOriginInfo origin) {
    this(origin, false);
  }

  public PerrorTemplateItem(boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

  public PerrorTemplateItem() {
    this(null);
  }
  
  //*** Children accessors ***//
  
  public Object getChild(int index) {
    // With no children every index falls to the default branch, so the three child accessors
    // return null.
    switch(index) {
      default: return null;
    }
  }
  
  public Object getChildLazy(int index) {
    switch(index) {
      default: return null;
    }
  }
  
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }
  
  
  /**
   * Must agree with Prodleton.getChildCount and the zero-length child tables.
   */
  public final int getNumberOfChildren() {
    return 0;
  }
  
  //*** Synthesized attribute accessors ***//
  
  public Lazy getSynthesized(int index) {
    // Returns null if the equation table has not been initialized or the index has no equation.
    return synthesizedAttributes[index];
  }
  
  //*** Inherited attribute accessors ***//
  
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Having no children, the node is already in its undecorated form, so it returns itself.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }
  
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateItem erroneously claimed to forward");
  }
  
  //*** Inherited attribute accessors ***//
  public Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  /**
   * Local tables are sized by num_local_attrs; an out-of-range key throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  
  //*** Local decorate-site accessors ***//
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  
  public final int getNumberOfLocalAttrs(){
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index){
    return occurs_local[index];
  }
  
  
  
  public String getName(){
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateItem";
  }

  /* TYPE STUFF */

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
  }



	
  
  /* ATTRIBUTE EQUATIONS */
    
  static void initProductionAttributeDefinitions(){
    
    //******* DEFS FOR errorTemplateItem ******//
    
    
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
      // Each equation reads originCtx but does not use it; the results depend on nothing in the
      // context.
      public final Object eval(final DecoratedNode context){
        OriginContext originCtx = context.originCtx;
        
        // An error item has no template parameters, so the list is the shared empty cell rather
        // than a new one.
        return ConsCell.nil;
        
      }
    };

    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        OriginContext originCtx = context.originCtx;
        
        return ConsCell.nil;
        
      }
    };

    // The attribute value is itself a function object, so evaluating decl does not build a
    // declaration until the function is invoked.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        OriginContext originCtx = context.originCtx;
        
        return new NodeFactory<NDecl>() {
          // Guaranteed at least one child by lambda requiring it
          public final NDecl invoke(OriginContext originCtx, final Object[] args, final Object[]  namedArgs) {
            // The Name argument in args is not consulted: every call returns a fresh Pdecls around
            // a PnilDecl, i.e. an empty declaration list.
            return new
            Pdecls(
              false,
            
               new PnilDecl(
                 false
                 
               )
              
            );
          }
          // Reads as a one-argument function type applied to Name and then to Decl, i.e. Name ->
          // Decl, matching how decl is meant to be called.
          public final common.TypeRep getType() {
            return new common.AppTypeRep(
            new common.AppTypeRep( new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
          }
          // Provide position information
          public final String toString() {
            // Printing the function yields this location text instead of an object identity.
            return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Env.sv:71:13";
          }
        }
        
        ;
        
      }
    };

    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        OriginContext originCtx = context.originCtx;
        
        // The global's value is passed through unchecked; no location specific to this item is
        // computed.
        return Util.uncheckedCast(
          (Init.global_builtin.eval())
          
        );
        
      }
    };

    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        OriginContext originCtx = context.originCtx;
        
        // Value, type and error flags all report true, so lookups that ask any of these questions
        // treat the item as matching.
        return true
        ;
        
      }
    };

    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        OriginContext originCtx = context.originCtx;
        
        return true
        ;
        
      }
    };

    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_isItemError__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        OriginContext originCtx = context.originCtx;
        
        return true
        ;
        
      }
    };
        
  }
  
  
  
  /**
   * Single shared instance returned by every node's getProdleton.
   */
  public static final RTTIManager.Prodleton<PerrorTemplateItem> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PerrorTemplateItem> {
    
    public Prodleton() {

    }
    
    
    
    
    /**
     * Rebuilds the node from a generic AST value, rejecting a mismatched type, child count or
     * annotation set with SilverError before constructing anything.
     */
    public PerrorTemplateItem reify(final NAST origAST, final ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
      // Unification lets a result type with variables be refined to TemplateItem; any other
      // concrete type is an error.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateItem AST.");
      }
      
      // Example: a reflected term with one child gives "expected 0 child(ren), but got 1."
      if (childASTs.length != 0) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateItem expected 0 child(ren), but got " + childASTs.length + ".");
      }
        
      String[] expectedAnnotationNames = new String[] {  };
      
      // The expected list is empty, so any supplied annotation name, such as a single entry, makes
      // the arrays unequal and raises the error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // No child or annotation data exists to copy, so the result is a plain new node with the
      // default uniqueness flag.
      PerrorTemplateItem result = new PerrorTemplateItem();
      
      
      
      return result;
    }
    
    
    /**
     * The counter is set and reset but never read; children and annos are ignored because the
     * production takes none.
     */
    public PerrorTemplateItem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      counter = 0;
      
      
      
      PerrorTemplateItem result = new PerrorTemplateItem();
            
      
      
      return result;
    }
    
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateItem";
    }
    
    /**
     * Links this production to its nonterminal's runtime descriptor for type-driven lookups.
     */
    public RTTIManager.Nonterminalton<NTemplateItem> getNonterminalton() {
      return NTemplateItem.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Signature text with nothing after the arrow, since there are no children.
      return "top::TemplateItem ::= ";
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

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
    
      
  }
  
  
  public RTTIManager.Prodleton<PerrorTemplateItem> getProdleton(){
    return prodleton;

  }
  
  /* FACTORY STUFF */
  public static final NodeFactory<NTemplateItem> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NTemplateItem> {
    
    
    
    /**
     * Any children, annotations or origin context passed in are ignored; each call returns a new
     * node.
     */
    public final NTemplateItem invoke(final OriginContext originCtx, final Object[] children, final Object[]  annotations) {
      PerrorTemplateItem prod = new PerrorTemplateItem();
      
      
      
      
      
      return prod;
    }
    
    public final AppTypeRep getType() {
      // A zero-argument function type returning TemplateItem, consistent with invoke taking no
      // children.
      return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateItem";
    }
  }

}
