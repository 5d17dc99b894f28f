/*
 * Represents the grammar production in which an IdentifierList_c is built from one Identifier_c
 * child plus a location annotation, and serves as that node at runtime. Nodes come from the
 * constructors, the Factory, or Prodleton's constructDirect and reify, and the child is stored
 * unevaluated until getChild_id forces it. The static Lazy arrays are shared by every instance,
 * and initProductionAttributeDefinitions fills the declaredIdents slot so that it yields a
 * one-element list holding the child's ast attribute. The production never forwards, and
 * evalForward throws if it is ever called.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

/**
 * Production signature:
 * top::IdentifierList_c ::= id::Identifier_c
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0 extends NIdentifierList_c {

    /**
     * Access the 'id' child of this production, forcing it to specific
     * type NIdentifier_c.
     * @return The child 'id' of this node.
     */
    public final NIdentifier_c getChild_id() {
      // Util.demand forces the stored child, which may still be a thunk, and the cast assumes the
      // forced value is an NIdentifier_c.
      NIdentifier_c result = (NIdentifier_c) Util.demand(child_id);
      // Writing the forced value back means later calls and getChildLazy see the evaluated child,
      // not the original thunk.
      child_id = result;
      return result;
    }
    /**
     * Index 0 is the one child slot used by getChild, getChildLazy,
     * childDecoratedSynthesizedLazy(0, ...) and children[0] in Factory.invoke.
     */
    public static final int i_id = 0; // Index of the 'id' child

    /**
     * Type names of the children of this production.
     */
    public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};

    /**
     * All synthesized attributes that are explicitly or implicitly defined by
     * this production.
     */
    public static final Lazy[] synthesizedAttributes =
       new Lazy[NIdentifierList_c.num_syn_attrs];

    /**
     * All inherited attributes explicitly or implicitly defined by
     * this production.
     * Indexing is childInheritedAttributes[child_index][inh_attr].
     */
    public static final Lazy[][] childInheritedAttributes =
       new Lazy[1][];
    /**
     * Only the row for child 0 is allocated, sized by the Identifier_c inherited-attribute count,
     * and its entries stay null unless an equation is installed elsewhere.
     */
    static
    {
       childInheritedAttributes[0] =
           new Lazy[NIdentifier_c.num_inh_attrs];
    }

    /**
     * Type variable markers for the inherited contexts of the children.
     */
    public static final int[] childInhContextTypeVars =
       new int[] {-1};

    /**
     * The local-attribute count comes from Init and sizes every local array below, so they all
     * share one index space.
     */
    public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0;
    /**
     * The names of local attributes, like occurs_syn but for locals.
     */
    public static final String[] occurs_local = new String[num_local_attrs];
    /**
     * Attributes of all explicitly or implicitly declared local attributes.
     */
    public static final Lazy[] localAttributes =
      new Lazy[num_local_attrs];

    /**
     * Decoration sites of the declaration sites of all explicitly or implicitly
     * declared local attributes.
     */
    public static final Lazy[] localDecSites =
      new Lazy[num_local_attrs];

    /**
     * All inherited attributes of local attributes explicitly or implicitly
     * defined by this production.
     * Indexing is localInheritedAttributes[local_index][inh_attr].
     */
    public final static Lazy[][] localInheritedAttributes =
      new Lazy[num_local_attrs][];

    /**
     * All inherited attributes explicitly or implicitly defined by
     * forwarding to a production containing this production on its RHS.
     */
    public static final Lazy[] forwardInheritedAttributes =
       new Lazy[NIdentifierList_c.num_inh_attrs];

    /**
     * True if each local is a forward.
     */
    public static final boolean[] localIsForward = new boolean[num_local_attrs];

    /**
     * Type variable markers for the inherited contexts of the locals.
     */
    public final static int[] localInhContextTypeVars =
      new int[num_local_attrs];


    /* Children as fields */

    private Object child_id;


    /* Constructors */

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(final NOriginInfo origin,
        final boolean isUniqueInvocation,
        final Object c_id, final Object a_silver_core_location)
    {
      
      // Only the uniqueness flag and the location annotation reach the superclass constructor.
      super(isUniqueInvocation, a_silver_core_location);
      
      // The child is kept exactly as passed, possibly lazy, and forcing is left to getChild_id.
      this.child_id = c_id;
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(final NOriginInfo origin,
        final Object c_id, final Object a_silver_core_location)
    {
      // Delegates with isUniqueInvocation set to false.
      this(origin, false, c_id, a_silver_core_location);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(final boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location)
    {
      // Delegates with a null origin.
      this(null, isUniqueInvocation, c_id, a_silver_core_location);
    }

    /**
     * Prefer the factory object.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(final Object c_id, final Object a_silver_core_location)
    {
      // Delegates with a null origin and, through the next constructor, isUniqueInvocation false.
      this(null, c_id, a_silver_core_location);
    }


    /**
     * Forces the child for index 0, and any other index gives null instead of throwing.
     */
    public Object getChild(final int index)
    {
      switch(index) {
      case 0:
        return this.getChild_id();
      default:
        return null;
      }
    }

    /**
     * Returns the stored child without forcing it, which is already evaluated if getChild_id has
     * run.
     */
    public Object getChildLazy(final int index)
    {
      switch(index) {
      case 0:
        return this.child_id;
      default:
        return null;
      }
    }

    /**
     * No child has a decoration site, so every index yields null.
     */
    public Lazy getChildDecSite(final int index) {
      switch (index) {
      default:
         return null;
      }
    }


    public final int getNumberOfChildren() {
      return 1;
    }
    
    /**
     * Reads the shared static table by Init attribute index, and a null slot means this production
     * defines no equation for that attribute.
     */
    public Lazy getSynthesized(int index) {
      return synthesizedAttributes[index];
    }

    public Lazy[] getLocalInheritedAttributes(int key) {
      // Rows of localInheritedAttributes are created null, so a row is null here unless it was
      // filled elsewhere.
      return this.localInheritedAttributes[key];
    }

    public Lazy[] getChildInheritedAttributes(final int index)
    {
       // Only index 0 has a row, and any other index throws ArrayIndexOutOfBoundsException.
       return this.childInheritedAttributes[index];
    }
    
    
    
    public Node evalUndecorate(final DecoratedNode context)
    {
      // Builds a fresh node from child 0's undecorated form and this node's location annotation,
      // through the constructor that passes a null origin.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(context.childUndecoratedLazy(0), anno_silver_core_location);

    }
    
    public boolean hasForward() {
      // Returning false tells the runtime not to call evalForward.
      return false;
    }
    
    public Node evalForward(final DecoratedNode context) {
      // Reached only if a caller ignores hasForward, and it fails with an internal error.
      throw new SilverInternalError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0 erroneously claimed to forward");
   }
    
    public Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
    }
    
    public boolean getLocalIsForward(int key) {
      return localIsForward[key];
    }
    public Lazy getLocal(int key) {
      return localAttributes[key];
    }
    public Lazy getLocalDecSite(int key) {
      return localDecSites[key];
    }
    public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
    }
    public final String getNameOfLocalAttr(int index) {
      return occurs_local[index];
    }
    public String getName() {
      // Shares Prodleton.NAME with Factory.toString, so both report the same production name.
      return Prodleton.NAME;
    }
    
    public final TypeRep getType() {
  
  // A new BaseTypeRep is built on each call, naming the IdentifierList_c nonterminal.
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c");
    }

   /**
    * One shared Prodleton instance carries the reflection data for every node of this production.
    */
   public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0> prodleton = new Prodleton();

   public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0> getProdleton() {
     return prodleton;
   }

   /**
    * A node factory that makes productions of this type. You can also call
    * the public constructors of this class.
    */
   public static final NodeFactory<NIdentifierList_c> factory = new Factory();

   /**
    * A singleton factory for making nodes of the
    * parent nonterminal NIdentifierList_c with this production.
    */
   public static final class Factory extends NodeFactory<NIdentifierList_c> {
      public final NIdentifierList_c invoke(final OriginContext originCtx,
          final Object[] children, final Object[] annotations) {
         // Takes the child from children[0] and the location from annotations[0], and makes a new
         // construction origin from the supplied context.
         return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(originCtx.makeNewConstructionOrigin(true), children[0]
         , annotations[0]);
      }
      public final AppTypeRep getType() {
        // Describes the constructor as a function from Identifier_c to IdentifierList_c that also
        // takes the named location annotation of type silver:core:Location.
        return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c"));
      }
      public final String toString() {
        return Prodleton.NAME;
      }
   }

  /**
   * Installs the attribute equations of this production.
   */
  static void initProductionAttributeDefinitions() {
    // ---------------------------------------------------------------------------
    // This is the attribute definition for edu:umn:cs:melt:ableC:concretesyntax:declaredIdents
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IdentifierList_c] = new Lazy(){
      // Runs each time declaredIdents is demanded on a decorated node of this production, with
      // context as that decorated node.
      public final Object eval(final DecoratedNode context){
      // The expression for this equation 
      final OriginContext originCtx = context.originCtx;
      // Conses the child's ast attribute, passed as a lazy reference, onto the empty list, so the
      // result always has exactly one element, and the new OriginContext records the current node
      // as the source.
      return
       Pcons.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), ConsCell.nil);
      }
    };

  }
  

 /*
  * Runtime type information for this production, used for
  * reflection and reification.
  */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0> {
    /**
     * The fully qualified production name used in every error message thrown below.
     */
    public static final String NAME = "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0";
    
      /**
       * Builds a node from positional arrays with no origin, using children[0] and annos[0].
       */
      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0 constructDirect(Object[] children, Object[] annos) {
        int counter = 0;
        final Object c_id = children[counter++];
        
        counter = 0;
        
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(c_id, annos[0]);
      }



      public RTTIManager.Nonterminalton<NIdentifierList_c> getNonterminalton() {
        return NIdentifierList_c.nonterminalton;
      }
      
      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // Checked only when Java assertions are enabled, and reify otherwise relies on the two
        // arrays having equal length.
        assert annotationNames.length == annotationASTs.length;
        
        // Type check
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c");
        // If resultType does not unify with IdentifierList_c, reify stops before it reifies any
        // child.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + 
          " production " + NAME + " AST.");
        }
        
        // Children
        final Object c_id;
        // Exactly one child AST is accepted, so zero or two children raise SilverError.
        if (childASTs.length != 1) {
           throw new SilverError("Production " + NAME + " expected 1 child(ren), but got " + childASTs.length + "."
           );
        }
        String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals needs exactly the single name silver:core:location, so a missing, extra or
        // differently named annotation is rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production " + NAME + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        // Construct the node
        {
          Object tmpChild = null;
          try {
            // Reifies the child AST as an Identifier_c using the supplied rules.
            tmpChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
          } catch (SilverException e) {
            // Wraps the failure with the production name, the child name id, the child count 1 and
            // position 0 so the trace shows where it failed.
            throw new ChildReifyTraceException(NAME, "id", 1, 0, e);
          }
          c_id = tmpChild;
        }
        Object a_silver_core_location;
        try {
        	// Reifies the location annotation AST as a silver:core:Location value.
        	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch (common.exceptions.SilverException e) {
        	// Annotation failures are wrapped separately and name the location annotation.
        	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0", "silver:core:location", e);
        }
        // The origin records the source AST and the rules, and marks the node as set from
        // reification.
        final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0 result =
          new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
        , c_id, a_silver_core_location);
        
        return result;
      }
      public String getName() {
        return NAME;
      }
      public String getTypeUnparse() {
        // A readable signature string, given separately from the Silver type built in
        // Factory.getType.
        return " => top::IdentifierList_c ::= id::Identifier_c ";
      }
      /**
       * One child, matching getNumberOfChildren and the length check in reify.
       */
      public int getChildCount(){return 1;}
      /**
       * One annotation, the location checked in reify.
       */
      public int getAnnoCount(){return 1;}
      public String[] getOccursInh() {return occurs_inh;}
      public String[] getChildTypes(){return childTypes;}
      /**
       * Exposes the same static table that getChildInheritedAttributes reads per instance.
       */
      public Lazy[][] getChildInheritedAttributes(){return childInheritedAttributes;}
  }


}
