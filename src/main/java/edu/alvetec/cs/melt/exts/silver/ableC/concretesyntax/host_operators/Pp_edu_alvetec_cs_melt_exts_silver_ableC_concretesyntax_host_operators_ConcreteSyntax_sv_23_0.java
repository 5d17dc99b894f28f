/*
 * Represents the '%=' alternative of AssignOp_c as a tree node with one terminal child and a
 * location annotation. Attribute lookups go to static tables shared by every instance and indexed
 * by attribute number. initProductionAttributeDefinitions installs one equation, which sets the
 * ast attribute from three inherited attributes of the decorated node, so the parent must supply
 * those before ast is demanded. Nodes are built by the constructors, by Factory.invoke or
 * Prodleton.constructDirect from children and annotation arrays, or by Prodleton.reify, which
 * checks an AST's type, child count and annotation names before rebuilding each part.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmodEqExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * <p>Concrete syntax production for the '%=' assignment operator. It does not
 * forward; its ast attribute is a PmodEqExpr built from the inherited
 * leftExpr, rightExpr and exprLocation.</p>
 *
 * <pre>top::AssignOp_c ::= '%='</pre>
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0 extends NAssignOp_c
{
   /**
    * Index of the only child: getChild and getChildLazy answer it in their case 0.
    */
   public static final int i__G_0 = 0;
   /**
    * Holds one entry per child, matching getNumberOfChildren, and is returned by
    * Prodleton.getChildTypes.
    */
   public static final String childTypes[] = { null};

   /**
    * The number of locals comes from Init and sizes every per-local array below.
    */
   public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0;
   public static final String[] occurs_local = new String[num_local_attrs];

   /**
    * Static, so one table serves every instance; getSynthesized reads it by attribute index and
    * gets null for any slot that initProductionAttributeDefinitions did not fill.
    */
   public static final Lazy[] synthesizedAttributes = new Lazy[NAssignOp_c.num_syn_attrs];
   /**
    * Holds one row per child, and each row starts out null.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
   public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
   /**
    * Sized for all inherited attributes of AssignOp_c and returned by
    * getForwardInheritedAttributes, even though hasForward reports no forward.
    */
   public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignOp_c.num_inh_attrs];
   public static final boolean[] localIsForward = new boolean[num_local_attrs];

   public static final int[] childInhContextTypeVars = { -1 };
   public static final int[] localInhContextTypeVars = new int[num_local_attrs];

      /**
       * Starts as whatever the constructor received, which may be an unevaluated value;
       * getChild__G_0 replaces it with the demanded result.
       */
      private Object child;

   /**
    * The other three constructors delegate here; a missing origin becomes null and a missing
    * isUniqueInvocation becomes false.
    */
   public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
      super(isUniqueInvocation, location);
      this.child = child;
   }
   public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0(final NOriginInfo origin, final Object child, final Object location) {
      this(origin, false, child, location);
   }
   public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0(final boolean isUniqueInvocation, final Object child, final Object location) {
      this(null, isUniqueInvocation, child, location);
   }
   public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0(final Object child, final Object location) {
      this(null, child, location);
   }

   /**
    * Util.demand evaluates the stored value, and the result is written back so later calls skip
    * that step. A value that is not a THostModAssign_t fails the cast with ClassCastException.
    */
   public final edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostModAssign_t getChild__G_0() {
      Object o = Util.demand(child);
      edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostModAssign_t result = (edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostModAssign_t)o;
      child = o;
      return result;
   }

   @Override
   public Object getChild(final int index) {
      // Any index other than 0 falls through and returns null rather than throwing.
      switch (index) {
         case 0: return getChild__G_0();
      }
      return null;
   }
   @Override
   public Object getChildLazy(final int index) {
      // Hands back the raw field without demanding it: before the first getChild__G_0 call this
      // may be unevaluated, afterwards it is the demanded child.
      switch (index) {
         case 0: return child;
      }
      return null;
   }
   public Lazy getChildDecSite(final int index) {
      // The switch has no cases, so every index returns null.
      switch (index) {
      }
      return null;
   }

   public final int getNumberOfChildren() { return 1; }

   public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
   public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
   public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

   /**
    * Returns this same node, not a copy.
    */
   public Node evalUndecorate(final DecoratedNode context) {
      return this;
   }

   @Override
   public boolean hasForward() {
      return false;
   }
   public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0" + " erroneously claimed to forward");
   }
   public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
   public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
   public Lazy getLocal(final int key) { return localAttributes[key]; }
   public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
   public final int getNumberOfLocalAttrs() { return num_local_attrs; }
   public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

   /**
    * The same qualified name string appears in the error messages, in Prodleton.getName and in
    * Factory.toString.
    */
   @Override public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0";
   }
   @Override
   public final TypeRep getType() {
      // Builds a new BaseTypeRep on each call; the type has no parameters.
      return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
   }

   // Call to initialize equations defined by this production
   static void initProductionAttributeDefinitions() {
      // Fills the ast slot in the shared table. Each instance that is decorated evaluates this
      // Lazy against its own DecoratedNode.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] =
      new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // The last three arguments are fetched from the decorated node with
            // contextInheritedLazy, using the leftExpr, rightExpr and exprLocation indices from
            // the host concretesyntax Init. Evaluating ast therefore depends on the parent having
            // supplied those three attributes.
            return new PmodEqExpr(false,
context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), 
context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), 
context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
         }
      };
   }

   /**
    * One shared Prodleton instance, returned by getProdleton.
    */
   public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0> prodleton = new Prodleton();

   public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0>
   {
      public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
         // This is checked only when assertions are enabled; the annotation-name check below still
         // rejects mismatched arrays.
         assert (annotationNames.length == annotationASTs.length);
         int locationIndex = 0;
         TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
         // The checks run in a fixed order: first the result type, then the child count, then the
         // annotation names. The first one to fail throws its SilverError, so a wrong-typed AST
         // with extra children reports only the type problem.
         if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0" + " AST.");
         }
         // For example, two child ASTs give the message "expected 1 child(ren), but got 2.".
         if (childASTs.length != 1) {
            throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
         }
         String expectedAnnotationNames[] = { "silver:core:location" };
         // Arrays.equals needs the same length and the same order, so the annotations must be
         // exactly {"silver:core:location"}; an empty or longer array is rejected.
         if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new SilverError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
         }
         Object child;
         try {
            // The child is rebuilt as a HostModAssign_t, and any SilverException is wrapped so the
            // trace names this production and the child "_G_0".
            child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostModAssign_t"), childASTs[0]);
         } catch (SilverException e) {
            throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0", "_G_0", 1, 0, e);
         }
         Object location;
         try {
            // The name check above passed, so annotationASTs holds exactly one entry and index 0
            // is the location.
            location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
         } catch (SilverException e) {
            throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0" ,"silver:core:location", e);
         }
         // Uses the two-argument constructor, so origin is null and isUniqueInvocation is false.
         return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0(child, location);
      }

      @Override
      public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0 constructDirect(final Object[] children, final Object[] annos) {
         // Children and annotations are read from separate arrays, so counter is reset to 0 before
         // reading annos. With the single child and single annotation this takes children[0] and
         // annos[0]; extra elements are ignored and empty arrays throw
         // ArrayIndexOutOfBoundsException.
         int counter = 0;
         Object child = children[counter];
         ++counter;
         counter=0;
         Object location = annos[counter];
         ++counter;
         return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0(child, location);
      }
      public String getName() {
         return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0";
      }
      public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
         return NAssignOp_c.nonterminalton;
      }
      public String getTypeUnparse() {
         // Gives the production's signature as text, with the '%=' terminal as its only child.
         return " => top::AssignOp_c ::= '%=' ";
      }
      public int getChildCount() {
         // Must agree with the length of childTypes and the single child checked in reify.
         return 1;
      }
      public int getAnnoCount() {
         // Must agree with the single expected annotation name in reify.
         return 1;
      }
      public String[] getOccursInh() {
         // occurs_inh is not declared in this class, so the name resolves to a static field
         // visible from a supertype.
         return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0.occurs_inh;
      }
      public String[] getChildTypes() {
         return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0.childTypes;
      }
      public Lazy[][] getChildInheritedAttributes() {
         return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0.childInheritedAttributes;
      }
   }
   @Override
   public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0> getProdleton() {
      return prodleton;
   }

   public static final NodeFactory<NAssignOp_c> factory = new Factory();

   public static final class Factory extends NodeFactory<NAssignOp_c> {
      /**
       * Reads children[0] and annotations[0] directly. originCtx is not passed on, so the node
       * gets a null origin through the two-argument constructor.
       */
      public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
         return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0(children[0], annotations[0]);
      }
      public final AppTypeRep getType() {
         // The nested AppTypeRep applies the function type first to HostModAssign_t, then to
         // Location, then to AssignOp_c. These match the child type checked in reify, the location
         // annotation and the type from getType.
         return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostModAssign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c") );
      }
      public final String toString() {
         return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0";
      }
   }
}
