/*
 * Represents a name-position antiquote: a Name tree node whose only child is an expression and
 * whose location is an annotation. The constructors, Factory.invoke, and Prodleton (reify from an
 * AST, constructDirect from arrays) all build the same node. The child is stored lazily and forced
 * on first access. The per-production attribute tables are static and shared by every instance,
 * and the pp entry stays empty until initProductionAttributeDefinitions fills it. When decorated,
 * the node forwards to a fixed Pname, and its pretty-print wraps the child expression's unparse in
 * "$Names{" and "}".
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

@SuppressWarnings("all")
public final class PantiquoteNames extends NName {

   /**
    * Index of the expression child, used by the getChild switches and by the decorated-context
    * lookups in evalUndecorate and the pp equation.
    */
   public static final int i_e = 0;

   /**
    * One entry per child, in child order; its length matches getNumberOfChildren.
    */
   public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Expr" };
   public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteNames;

   public static final String[] occurs_local = new String[num_local_attrs];

   /**
    * Indexed by the host Name attribute numbers; only the pp slot is assigned in this file, so the
    * others stay null here.
    */
   public static final Lazy[] synthesizedAttributes = new Lazy[NName.num_syn_attrs];
   /**
    * One row per child; the expression's row is allocated in the static block below, sized to
    * every inherited attribute an NExpr can carry.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
   public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
   public static final Lazy[] forwardInheritedAttributes = new Lazy[NName.num_inh_attrs];
   public static final boolean[] localIsForward = new boolean[num_local_attrs];

   public static final int[] childInhContextTypeVars = new int[] { -1 };
   public static final int[] localInhContextTypeVars = new int[num_local_attrs];

   static {
      childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
   }

   /**
    * Holds either an unevaluated value or the evaluated NExpr; getChild_e overwrites it with the
    * forced result, so later calls skip evaluation.
    */
   private Object child_e;

   public static final RTTIManager.Prodleton<PantiquoteNames> prodleton = new PantiquoteNames.Prodleton();

   /**
    * The origin argument is accepted but not stored; only the uniqueness flag and the location
    * annotation reach the superclass.
    */
   public PantiquoteNames(NOriginInfo origin, boolean isUniqueInvocation, Object c_e, Object a_silver_core_location) {
      super(isUniqueInvocation, a_silver_core_location);
      this.child_e = c_e;
   }

   // convenience constructor
   public PantiquoteNames(NOriginInfo origin, Object c_e, Object a_silver_core_location) {
      this(origin, false, c_e, a_silver_core_location);
   }
   public PantiquoteNames(boolean isUniqueInvocation, Object c_e, Object a_silver_core_location) {
      this(null, isUniqueInvocation, c_e, a_silver_core_location);
   }
   public PantiquoteNames(Object c_e, Object a_silver_core_location) {
      this(null, c_e, a_silver_core_location);
   }

   /**
    * Util.demand forces the stored value. The cast throws ClassCastException if the forced child
    * is not an NExpr.
    */
   public final NExpr getChild_e() {
      NExpr result = (NExpr)Util.demand(child_e);
      this.child_e = result;
      return result;
   }

   @Override
   public Object getChild(final int index) {
      switch (index) {
         case 0: return getChild_e();
         default: return null;
      }
   }

   @Override
   public Object getChildLazy(final int index) {
      switch (index) {
         case 0: return child_e;
         default: return null;
      }
   }

   /**
    * No child has a declaration site, so every index, including out-of-range ones, yields null.
    */
   public Lazy getChildDecSite(final int index) {
      switch (index) {
      case 0: return null;
      default: return null;
      }
   }


   public final int getNumberOfChildren() {
      return 1;
   }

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
    * Rebuilds an undecorated copy from the child's undecorated form in the decorated context,
    * keeping this node's location annotation.
    */
   public Node evalUndecorate(final DecoratedNode context) {
      return new PantiquoteNames(context.childUndecoratedLazy(i_e), anno_silver_core_location);
   }

   public boolean hasForward() {
      return true;
   }

   /**
    * Ignores the child and the context. Every instance forwards to the same Pname built from
    * "<unknown>" with Init.global_builtin as its last argument, so host attributes without an
    * equation here are answered by that node.
    */
   public Node evalForward(final DecoratedNode context) {
      return new Pname(false, new StringCatter("<unknown>"), Init.global_builtin);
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
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteNames";
   }

   public final TypeRep getType() {
      return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name");
   }

   /**
    * Must run before any decorated instance asks for pp, because getSynthesized reads this shared
    * table directly.
    */
   static void initProductionAttributeDefinitions() {
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() { public final Object eval(final DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
                  // Builds cat(cat(text "$Names{", doc), text "}"). Here doc is the result of the
                  // Show-Document pp member applied to a text of the child's unparse attribute,
                  // and the thunk defers that call until the document is demanded. For a child
                  // whose unparse is x, the pieces are "$Names{", the document for x, and "}".
                  return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("$Names{")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)) }, null); }})), new Ptext(false, new StringCatter("}")));
               }};
   } public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteNames> {

      /**
       * The checks run in order (result type, then child count, then annotation names) before
       * anything is reified, so a mismatch fails at once with a SilverError naming this
       * production.
       */
      public final PantiquoteNames reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
         assert annotationNames.length == annotationASTs.length;
         Object c_e = null;
         Object a_silver_core_location = null;

         TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name");
         if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteNames AST.");
         }
         if (childASTs.length != 1) {
            throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteNames expected 1 child(ren), but got " + childASTs.length + ".");
         }
         // Arrays.equals compares length and order, so a missing, extra, or differently named
         // annotation is rejected.
         String[] expectedAnnotationNames = new String[] { "silver:core:location" };
         if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteNames expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
         }

         // A child failure is rethrown with the production name, child name "e", child count 1 and
         // index 0, so the trace points at the failing child.
         try {
            c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
         } catch (SilverException e) {
            throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteNames", "e", 1, 0, e);
         }
         // The only annotation AST sits at index 0, matching the single name checked above.
         try {
            a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
         } catch (SilverException e) {
            throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteNames", "silver:core:location", e);
         }
         return new PantiquoteNames(c_e, a_silver_core_location);
      }

      /**
       * Reads children and annotations by position, so each array must hold at least one entry.
       */
      public final PantiquoteNames constructDirect(final Object[] children, final Object[] annos) {
         int counter = 0;
         Object c_e = children[counter];
         counter++;
         // The counter restarts because annotations are indexed from zero in their own array.
         counter = 0;
         Object a_silver_core_location = annos[counter];
         counter++;
         return new PantiquoteNames(c_e, a_silver_core_location);
      }

      public String getName() {
         return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteNames";
      }

      public RTTIManager.Nonterminalton<NName> getNonterminalton() {
         return NName.nonterminalton;
      }

      public String getTypeUnparse() {
         return "top::ableC:Name ::= e::Expr ";
      }
      public int getChildCount() { return 1; }
      public int getAnnoCount() { return 1; }
      public String[] getOccursInh() { return PantiquoteNames.occurs_inh; }

      public String[] getChildTypes() { return PantiquoteNames.childTypes; }
      public Lazy[][] getChildInheritedAttributes() { return PantiquoteNames.childInheritedAttributes; }
   }

   public RTTIManager.Prodleton<PantiquoteNames> getProdleton() { return prodleton; }

   public static final NodeFactory<NName> factory = new Factory();

   public static final class Factory extends NodeFactory<NName> {

      /**
       * originCtx is not used; children[0] becomes the expression and annotations[0] the location.
       */
      public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
         return new PantiquoteNames(children[0], annotations[0]);
      }

      /**
       * Curried type: a one-child function with the named annotation "location", applied to Expr
       * and Location, yielding a host Name.
       */
      public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")); }

      public final String toString() {
         return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteNames";
      }
   }
}
