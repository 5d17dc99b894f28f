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
      // Util.demand forces a possibly lazy child; storing the result back means later calls skip
      // the thunk and return the same NIdentifier_c.
      NIdentifier_c result = (NIdentifier_c) Util.demand(child_id);
      child_id = result;
      return result;
    }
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
    static
    {
       // Child 0 gets one inherited-attribute slot per inherited attribute of Identifier_c; the
       // slots are filled elsewhere.
       childInheritedAttributes[0] =
           new Lazy[NIdentifier_c.num_inh_attrs];
    }

    /**
     * Type variable markers for the inherited contexts of the children.
     */
    public static final int[] childInhContextTypeVars =
       new int[] {-1};

    /**
     * The local count comes from Init, so every local-attribute array below has that same length
     * and shares its indexing.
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
        final Object c_id)
    {
      
      super(origin, isUniqueInvocation);
      
      this.child_id = c_id;
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(final NOriginInfo origin,
        final Object c_id)
    {
      // Without an explicit flag, the node is built as a non-unique invocation.
      this(origin, false, c_id);
    }

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(final boolean isUniqueInvocation, final Object c_id)
    {
      this(null, isUniqueInvocation, c_id);
    }

    /**
     * Constructor without origin information. Prefer the factory object.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(final Object c_id)
    {
      this(null, c_id);
    }


    public Object getChild(final int index)
    {
      switch(index) {
      case 0:
        return this.getChild_id();
      default:
        // Only index 0 is a child; other indexes return null rather than throwing.
        return null;
      }
    }

    public Object getChildLazy(final int index)
    {
      switch(index) {
      case 0:
        // Unlike getChild, this returns the stored value without forcing it.
        return this.child_id;
      default:
        return null;
      }
    }

    public Lazy getChildDecSite(final int index) {
      switch (index) {
      // No child has a decoration site, so every index gives null.
      default:
         return null;
      }
    }


    public final int getNumberOfChildren() {
      return 1;
    }
    
    public Lazy getSynthesized(int index) {
      return synthesizedAttributes[index];
    }

    public Lazy[] getLocalInheritedAttributes(int key) {
      return this.localInheritedAttributes[key];
    }

    public Lazy[] getChildInheritedAttributes(final int index)
    {
       return this.childInheritedAttributes[index];
    }
    
    
    
    /**
     * Creates a fresh copy of this node with the same origin and the
     * undecorated child of the given context.
     */
    public Node evalUndecorate(final DecoratedNode context)
    {
      // Only child 0 exists, so the copy is rebuilt from the context's undecorated child 0 while
      // the origin of this node is kept.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(this.origin,
        context.childUndecoratedLazy(0));

    }
    
    public boolean hasForward() {
      return false;
    }
    
    public Node evalForward(final DecoratedNode context) {
      // hasForward is always false, so reaching this method means the runtime called it against
      // that contract.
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
      return Prodleton.NAME;
    }
    
    public NIdentifierList_c duplicate(final Node redex, final ConsCell annos) {
      final NOriginInfo oi;
      if (redex != null) {
        // When a redex is given, the origin records both this node and the redex; without one,
        // only this node is recorded. Both mark the origin as set at a new node.
        oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, annos, Boolean.valueOf(true), annos, OriginsUtil.SET_AT_NEW_OIT);
      } else {
        oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), annos, OriginsUtil.SET_AT_NEW_OIT);
      }
      // The child is duplicated with a null redex, so only this top node carries the redex link,
      // while the same annotations pass down.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(oi, 
        this.getChild_id().duplicate(null, annos));
    }
    
    public NIdentifierList_c updateOriginInfo(final NOriginInfo oi) {
      // The child is passed on as stored, possibly still unforced, so changing origin info never
      // demands the identifier.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(oi, this.child_id);
    }
    
    public final TypeRep getType() {
  
  return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c");
    }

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
         // The factory reads only children[0] and ignores annotations, since this production
         // declares none.
         return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(originCtx.makeNewConstructionOrigin(true), children[0]
         );
      }
      public final AppTypeRep getType() {
        return new AppTypeRep(
        new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), 
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c")
        );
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
      public final Object eval(final DecoratedNode context){
      // The expression for this equation 
      final OriginContext originCtx = context.originCtx;
      // declaredIdents of a single-identifier list is a one-element list: the ast of child 0
      // consed onto nil, so a list of one id yields exactly one entry.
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
    public static final String NAME = "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0";
    
      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0 constructDirect(Object[] children, Object[] annos) {
        int counter = 0;
        final Object c_id = children[counter++];
        
        // Resetting the counter has no effect here because there are no annotations to read.
        counter = 0;
        
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(c_id);
      }



      public RTTIManager.Nonterminalton<NIdentifierList_c> getNonterminalton() {
        return NIdentifierList_c.nonterminalton;
      }
      
      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // Callers must pass one name per annotation AST; this production takes none, so both
        // arrays are expected to be empty.
        assert annotationNames.length == annotationASTs.length;
        
        // Type check
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c");
        // Reification fails early if the requested type cannot unify with IdentifierList_c, before
        // any child is touched.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + 
          " production " + NAME + " AST.");
        }
        
        // Children
        final Object c_id;
        // Exactly one child AST is accepted, matching the single 'id' child; any other count is an
        // error rather than a partial build.
        if (childASTs.length != 1) {
           throw new SilverError("Production " + NAME + " expected 1 child(ren), but got " + childASTs.length + "."
           );
        }
        String[] expectedAnnotationNames = new String[] {};
        // The annotation names must match the empty list exactly, so any annotation at all is
        // rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production " + NAME + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        // Construct the node
        {
          Object tmpChild = null;
          try {
            tmpChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
          } catch (SilverException e) {
            // A failure while reifying the child is wrapped with the production name, the child
            // name 'id', the child count 1 and index 0, so the error shows where in the tree it
            // happened.
            throw new ChildReifyTraceException(NAME, "id", 1, 0, e);
          }
          c_id = tmpChild;
        }
        // A reified node gets an origin pointing to the source AST and rules, flagged as set from
        // reification.
        final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0 result =
          new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_596_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
        , c_id);
        
        return result;
      }
      public String getName() {
        return NAME;
      }
      public String getTypeUnparse() {
        return " => top::IdentifierList_c ::= id::Identifier_c ";
      }
      public int getChildCount(){return 1;}
      public int getAnnoCount(){return 0;}
      public String[] getOccursInh() {return occurs_inh;}
      public String[] getChildTypes(){return childTypes;}
      public Lazy[][] getChildInheritedAttributes(){return childInheritedAttributes;}
  }


}
