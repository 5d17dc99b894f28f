/*
 * Represents a Root tree node with no children and only a silver:core:location annotation; its ast
 * attribute is a Proot wrapping a PnilGlobalDecl. The attribute tables are static arrays shared by
 * all instances, and the ast slot stays null until initProductionAttributeDefinitions runs.
 * Instances come from the constructors, the Factory, or the Prodleton's reify and constructDirect
 * paths, and each of these takes exactly one annotation value and no child. The node never
 * forwards.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilGlobalDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Proot;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0 extends NRoot 
 {

   /**
    * Empty because the production has no children; the Prodleton exposes it through getChildTypes.
    */
   public static final String[] childTypes = new String[] {};

   /**
    * The local count comes from Init and sizes every local-indexed array below, so a key passed to
    * the local getters must be below it.
    */
   public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0;
   public static final String[] occurs_local = new String[num_local_attrs];
   
   public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
   /**
    * With no children the array has no rows, so no key passed to getChildInheritedAttributes is
    * valid.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
   public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
   public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
   public static final boolean[] localIsForward = new boolean[num_local_attrs];
   public static final int[] childInhContextTypeVars = new int[] {};
   public static final int[] localInhContextTypeVars = new int[num_local_attrs];
   

   /**
    * Only the location annotation is passed to NRoot, since there is no child to store.
    */
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_location) {
   	super(isUniqueInvocation, a_silver_core_location);
       
   }
   /**
    * The overloads default isUniqueInvocation to false and origin to null, then delegate to the
    * main constructor.
    */
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0(final NOriginInfo origin, final Object a_silver_core_location) {
   	this(origin, false, a_silver_core_location);
   }
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0(final boolean isUniqueInvocation, final Object a_silver_core_location) {
   	this(null, isUniqueInvocation, a_silver_core_location);
   }
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0(final Object a_silver_core_location) {
   	this(null, a_silver_core_location);
   }

   /**
    * With no children, every index returns null, whether the child is requested forced or lazy.
    */
   @Override
   public Object getChild(final int index) {
     switch(index) {
       default: return null;
     }
   }
   
   @Override
   public Object getChildLazy(final int index) {
     switch(index) {
       default: return null;
     }
   }
   
   public Lazy getChildDecSite(final int index) {
     switch(index) {
       default: return null;
     }
   }
   
   @Override
   public final int getNumberOfChildren() {
     return 0;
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
    * Returning the node itself is enough, because it has no decorated children to strip.
    */
   public Node evalUndecorate(final DecoratedNode context) {
     return this;
   }
   
   @Override
   public boolean hasForward() {
     return false;
   }

   /**
    * Unreachable while hasForward returns false.
    */
   public Node evalForward(final DecoratedNode context) {
     throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0 erroneously claimed to forward");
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
     return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0";
   }
   
   public final TypeRep getType() {
     return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Root");
   }
   
   /**
    * Installs the ast definition into the shared table; the value needs no child data, so the
    * Proot and its PnilGlobalDecl are built directly when the attribute is evaluated, with no
    * Thunk.
    */
   static void initProductionAttributeDefinitions() {
     synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Root] = new Lazy() {
       public final Object eval(final DecoratedNode context) {
         final OriginContext originCtx = context.originCtx;
          return new Proot(false, new PnilGlobalDecl(false));
          
       }};
     
   }
   /**
    * Single shared Prodleton that getProdleton returns for every instance.
    */
   public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0> prodleton = new Prodleton();
   
   /**
    * Runtime type information for this production: it rebuilds nodes from reified ASTs or from
    * plain arrays, and reports the signature and counts.
    */
   public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0> 
     {
   
     @Override
     public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
       // Annotation names and annotation ASTs are parallel arrays; this is checked only when
       // assertions are enabled.
       assert(annotationNames.length == annotationASTs.length);
       int ia_silver_core_location = 0;
       
       final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Root"); 
       // Rejects a reify call that expects a type which cannot unify with Root.
       if (!TypeRep.unify(resultType, givenType))
         throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0 AST.");
       
       // Any child AST is an error here, and the message reports how many were given.
       if (childASTs.length != 0)
         throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0 expected 0 child(ren), but got " + childASTs.length + ".");
         
       // Exactly one annotation, named silver:core:location, is required; a missing or extra name
       // fails the array comparison.
       final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
       if (!Arrays.equals(annotationNames, expectedAnnotationNames))
         throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
       
       Object a_silver_core_location = null;
       
       // The annotation is reified as silver:core:Location, and failures are rethrown wrapped with
       // the production and annotation names.
       try {
         // Reify annotation silver:core:location
         a_silver_core_location = (Object)Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
         
       }
       catch (SilverException e) {
         throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0", "silver:core:location", e);
       }
       
       return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0(a_silver_core_location);
     }
     /**
      * The children array is not read because there are none; annos[0] supplies location, and
      * counter restarts at 0 for the annotation array.
      */
     @Override
     public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0 constructDirect(final Object[] children, final Object[] annos) {
       int counter = 0;
       
       counter = 0;
       Object a_silver_core_location = annos[counter];
       counter = counter + 1;
       
       return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0(a_silver_core_location);
     }
     public String getName() {
       return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0";
     }
   
     public RTTIManager.Nonterminalton<NRoot> getNonterminalton() {
       return NRoot.nonterminalton;
     }
     public String getTypeUnparse()
     {
      // The signature has nothing after ::=, which matches a getChildCount of 0 and a getAnnoCount
      // of 1.
      return " => top::Root ::= ";
     }
     public int getChildCount() { return 0; }
     public int getAnnoCount() { return 1; }
   
     public String[] getOccursInh() { return occurs_inh; }
     public String[] getChildTypes() { return childTypes; }
     public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
   }
   
   public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0> getProdleton() {
     return prodleton;
   }
   
   public static final NodeFactory<NRoot> factory = new Factory();
   
   public static final class Factory extends NodeFactory<NRoot> {
     @Override
     public final NRoot invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
       // Only annotations[0] is read; children is expected to be empty.
       return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0(annotations[0]);
     }
     
     @Override
     public final AppTypeRep getType() {
       // Function type with zero positional parameters and one named location argument of type
       // silver:core:Location, producing Root.
       return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0 , new String[] {"location"}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Root"));
     }
     
     @Override
     public final String toString() {
       return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Root_sv_8_0";
     }
     
   }
   
 }
