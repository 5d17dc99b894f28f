/*
 * Represents a Root tree node built from one TranslationUnit_c child plus a silver:core:location
 * annotation, and defines its ast attribute as a Proot whose contents come from passing the
 * child's own ast attribute to PfoldGlobalDecl.invoke. The attribute tables are static arrays
 * shared by every instance, and the ast slot stays null until initProductionAttributeDefinitions
 * runs. Nodes are built directly through the constructors, through the Factory, or through the
 * Prodleton when reifying an AST value or building from argument arrays. The node never forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldGlobalDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Proot;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0 extends NRoot 
 {

   /**
    * Index of the tu child, used by getChild and getChildLazy; it matches position 0 in childTypes
    * and childInheritedAttributes.
    */
   public static final int i_tu = 0;

   /**
    * Silver type name of each child, in child order; the Prodleton exposes it through
    * getChildTypes.
    */
   public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c"};

   /**
    * The local count comes from the shared Init table and sizes every local-indexed array below,
    * so a key passed to getLocal and its siblings must be below this value.
    */
   public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0;
   public static final String[] occurs_local = new String[num_local_attrs];
   
   /**
    * Synthesized definitions shared by all instances and indexed by Init attribute indexes; in
    * this class only the ast slot is filled, by initProductionAttributeDefinitions.
    */
   public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
   /**
    * One row per child; the static block sizes row 0 to hold the inherited attributes a
    * TranslationUnit_c can receive.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
   public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
   public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
   public static final boolean[] localIsForward = new boolean[num_local_attrs];
   public static final int[] childInhContextTypeVars = new int[] {(-1)};
   public static final int[] localInhContextTypeVars = new int[num_local_attrs];
   
   static {
     childInheritedAttributes[0] = new Lazy[NTranslationUnit_c.num_inh_attrs];
      
   }
   /**
    * Holds either the child as passed in, possibly still unevaluated, or the forced
    * NTranslationUnit_c once getChild_tu has run.
    */
   private Object child_tu;

   /**
    * The location annotation is handed to NRoot, and the child is stored as given without being
    * forced.
    */
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tu, final Object a_silver_core_location) {
   	super(isUniqueInvocation, a_silver_core_location);
       
   	this.child_tu = c_tu;
   }
   /**
    * The overloads below default isUniqueInvocation to false and origin to null, then delegate to
    * the main constructor.
    */
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0(final NOriginInfo origin, final Object c_tu, final Object a_silver_core_location) {
   	this(origin, false, c_tu, a_silver_core_location);
   }
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0(final boolean isUniqueInvocation, final Object c_tu, final Object a_silver_core_location) {
   	this(null, isUniqueInvocation, c_tu, a_silver_core_location);
   }
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0(final Object c_tu, final Object a_silver_core_location) {
   	this(null, c_tu, a_silver_core_location);
   }
   /**
    * Forces the child through Util.demand and writes the result back into child_tu, so later calls
    * reuse the value instead of evaluating it again; a forced value that is not an
    * NTranslationUnit_c fails the cast here.
    */
   public final NTranslationUnit_c getChild_tu() {
   	final NTranslationUnit_c result = (NTranslationUnit_c) Util.demand(child_tu);
   	child_tu = result;
   	return result;
   }

   @Override
   public Object getChild(final int index) {
     switch(index) {
       case i_tu: return this.getChild_tu();
       default: return null;
     }
   }
   
   /**
    * Returns the stored child without forcing it, so callers may receive either a pending value or
    * the already forced node.
    */
   @Override
   public Object getChildLazy(final int index) {
     switch(index) {
       case i_tu: return child_tu;
       default: return null;
     }
   }
   
   /**
    * No child has a declaration site in this production, so every index yields null.
    */
   public Lazy getChildDecSite(final int index) {
     switch(index) {
       default: return null;
     }
   }
   
   @Override
   public final int getNumberOfChildren() {
     return 1;
   }

   /**
    * Reads the shared table directly: an index with no definition yields null, and an index at or
    * beyond num_syn_attrs throws.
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
    * Rebuilds an undecorated copy from the context's undecorated child 0 and this node's location
    * annotation.
    */
   public Node evalUndecorate(final DecoratedNode context) {
     return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0(context.childUndecoratedLazy(0), anno_silver_core_location);
   }
   
   @Override
   public boolean hasForward() {
     return false;
   }

   /**
    * Unreachable while hasForward returns false.
    */
   public Node evalForward(final DecoratedNode context) {
     throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0 erroneously claimed to forward");
   }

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
   
   public final int getNumberOfLocalAttrs() {
     return num_local_attrs;
   }
   
   public final String getNameOfLocalAttr(final int index) {
     return occurs_local[index];
   }
   
   public String getName() {
     return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0";
   }
   
   public final TypeRep getType() {
     return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Root");
   }
   
   /**
    * Installs the ast definition into the shared table. The Proot is built at once, but its
    * contents sit in a Thunk, so the child's ast attribute and the fold run only when that Thunk
    * is demanded.
    */
   static void initProductionAttributeDefinitions() {
     synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Root] = new Lazy() {
       public final Object eval(final DecoratedNode context) {
         final OriginContext originCtx = context.originCtx;
          return new Proot(false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The fold receives a new OriginContext that points at this node with null origin
              // info, together with the ast attribute of decorated child 0, fetched lazily.
              return PfoldGlobalDecl.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TranslationUnit_c));
            }
          }));
          
       }};
     
   }
   /**
    * Runtime type information for this production: it rebuilds nodes from reified ASTs or from
    * plain argument arrays, and reports the signature, child types and counts.
    */
   public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0> 
     {
   
     @Override
     public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
       // Annotation names and annotation ASTs are parallel arrays; this is checked only when
       // assertions are enabled.
       assert(annotationNames.length == annotationASTs.length);
       int ia_silver_core_location = 0;
       
       final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Root"); 
       // Rejects a reify call that expects a type which cannot unify with Root.
       if (!TypeRep.unify(resultType, givenType))
         throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0 AST.");
       
       // Exactly one child AST is accepted; zero or two raise a SilverError that states the count
       // received.
       if (childASTs.length != 1)
         throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0 expected 1 child(ren), but got " + childASTs.length + ".");
         
       // The names must equal this one-element array in both length and order, so a missing or
       // extra annotation is rejected.
       final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
       if (!Arrays.equals(annotationNames, expectedAnnotationNames))
         throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
       
       Object c_tu = null;
       Object a_silver_core_location;
       
       // Any SilverException raised while reifying the child is rethrown wrapped with the
       // production and child name, so nested failures show their path.
       try {
         // Reify child tu
         c_tu = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c"), childASTs[0]);
         a_silver_core_location = null;
       }
       catch (SilverException e) {
         throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0", "tu", 1, 0, e);
       }
       
       // The annotation is reified separately as silver:core:Location and has its own trace
       // wrapper that names it.
       try {
         // Reify annotation silver:core:location
         a_silver_core_location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
         
       }
       catch (SilverException e) {
         throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0", "silver:core:location", e);
       }
       
       return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0(c_tu, a_silver_core_location);
     }
     /**
      * Builds a node from already evaluated arrays, with children[0] as tu and annos[0] as
      * location; counter restarts at 0 because annotations are indexed in their own array.
      */
     @Override
     public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0 constructDirect(final Object[] children, final Object[] annos) {
       int counter = 0;
       Object c_tu = children[counter];
       counter = counter + 1;
       
       counter = 0;
       Object a_silver_core_location = annos[counter];
       counter = counter + 1;
       
       return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0(c_tu, a_silver_core_location);
     }
     public String getName() {
       return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0";
     }
   
     public RTTIManager.Nonterminalton<NRoot> getNonterminalton() {
       return NRoot.nonterminalton;
     }
     /**
      * getChildCount and getAnnoCount below agree with this signature and with the checks done in
      * reify.
      */
     public String getTypeUnparse()
     {
      return " => top::Root ::= tu::TranslationUnit_c ";
     }
     public int getChildCount() { return 1; }
     public int getAnnoCount() { return 1; }
   
     public String[] getOccursInh() { return occurs_inh; }
     public String[] getChildTypes() { return childTypes; }
     public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
   }
   
   /**
    * Single shared Prodleton that getProdleton returns for every instance.
    */
   public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0> prodleton = new Prodleton();
   
   public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0> getProdleton() {
     return prodleton;
   }
   
   
   
   public static final NodeFactory<NRoot> factory = new Factory();
   
   public static final class Factory extends NodeFactory<NRoot> {
     @Override
     public final NRoot invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
       return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0(children[0], annotations[0]);
     }
     
     @Override
     public final AppTypeRep getType() {
       // The production as a function type: one positional TranslationUnit_c parameter and one
       // named location argument of type silver:core:Location, yielding Root. Each AppTypeRep
       // layer applies one argument type in turn to the FunctionTypeRep.
       return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 , new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TranslationUnit_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Root"));
     }
     
     @Override
     public final String toString() {
       return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_6_0";
     }
     
   }
   
 }
