/*
 * Represents a parameter-declaration antiquote: a ParameterDecl tree node with two children, an
 * expression and a Location, and no annotations. Unlike the Name antiquote, the location is an
 * ordinary child, so it is reified, counted and passed by position alongside the expression. Nodes
 * are built through the constructors, Factory.invoke, or Prodleton's reify and constructDirect,
 * and children stay lazy until first access. Decoration forwards to a fixed PparameterDecl. The pp
 * equation, held in a static table shared by all instances and set by
 * initProductionAttributeDefinitions, prints the expression inside "$Parameters{" and "}".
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

@SuppressWarnings("all")
public final class PantiquoteParameters extends NParameterDecl {

   /**
    * Child positions: 0 for the expression, 1 for the location. getChild, getChildLazy and the
    * reify trace indices all follow this order.
    */
   public static final int i_e = 0;
   public static final int i_loc = 1;

   /**
    * Child type names in child order; its two entries match getNumberOfChildren.
    */
   public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Expr", "silver:core:Location" };
   public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteParameters;

   public static final String[] occurs_local = new String[num_local_attrs];

   public static final Lazy[] synthesizedAttributes = new Lazy[NParameterDecl.num_syn_attrs];
   /**
    * One row per child; only the expression's row is allocated below, so the location's row stays
    * null.
    */
   public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
   public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
   public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
   public static final Lazy[] forwardInheritedAttributes = new Lazy[NParameterDecl.num_inh_attrs];
   public static final boolean[] localIsForward = new boolean[num_local_attrs];

   public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
   public static final int[] localInhContextTypeVars = new int[num_local_attrs];

   static {
      childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
   }

   /**
    * Both fields start as whatever the caller passed, possibly unevaluated, and each is replaced
    * by its forced value on the first getter call.
    */
   private Object child_e;
   private Object child_loc;

   public static final RTTIManager.Prodleton<PantiquoteParameters> prodleton = new PantiquoteParameters.Prodleton();

   /**
    * With no annotations, the superclass receives only the uniqueness flag; the origin argument is
    * not stored.
    */
   public PantiquoteParameters(NOriginInfo origin, boolean isUniqueInvocation, Object c_e, Object c_loc) {
      super(isUniqueInvocation);
      this.child_e = c_e;
      this.child_loc = c_loc;
   }

   // convenience constructor
   public PantiquoteParameters(NOriginInfo origin, Object c_e, Object c_loc) {
      this(origin, false, c_e, c_loc);
   }
   public PantiquoteParameters(boolean isUniqueInvocation, Object c_e, Object c_loc) {
      this(null, isUniqueInvocation, c_e, c_loc);
   }
   public PantiquoteParameters(Object c_e, Object c_loc) {
      this(null, c_e, c_loc);
   }

   /**
    * Forces the lazy expression, caches it in the field, and casts it; a value that is not an
    * NExpr raises ClassCastException.
    */
   public final NExpr getChild_e() {
      NExpr result = (NExpr)Util.demand(child_e);
      this.child_e = result;
      return result;
   }

   /**
    * Same force-and-cache step for the location child, cast to NLocation.
    */
   public final NLocation getChild_loc() {
      NLocation result = (NLocation)Util.demand(child_loc);
      this.child_loc = result;
      return result;
   }

   @Override
   public Object getChild(final int index) {
      switch (index) {
         case 0: return getChild_e();
         case 1: return getChild_loc();
         default: return null;
      }
   }

   @Override
   public Object getChildLazy(final int index) {
      switch (index) {
         case 0: return child_e;
         case 1: return child_loc;
         default: return null;
      }
   }

   /**
    * Neither child has a declaration site, so null comes back for every index.
    */
   public Lazy getChildDecSite(final int index) {
      switch (index) {
      case 0: return null;
      case 1: return null;
      default: return null;
      }
   }


   public final int getNumberOfChildren() {
      return 2;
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


   public Node evalUndecorate(final DecoratedNode context) {
      // The expression comes from the decorated context in undecorated form. The location field is
      // reused as stored, whether or not it has been forced yet.
      return new PantiquoteParameters(context.childUndecoratedLazy(i_e), child_loc);
   }

   public boolean hasForward() {
      return true;
   }

   public Node evalForward(final DecoratedNode context) {
      // Ignores both children and the context. Every instance forwards to a PparameterDecl
      // assembled from PnilStorageClass, a PerrorTypeExpr with an empty list, PbaseTypeExpr,
      // PnothingName and PnilAttribute, so host attributes without an equation here are answered
      // by that node.
      return new PparameterDecl(false, new PnilStorageClass(false), new PerrorTypeExpr(false, ConsCell.nil), new PbaseTypeExpr(false), new PnothingName(false), new PnilAttribute(false));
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
      return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteParameters";
   }

   public final TypeRep getType() {
      return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ParameterDecl");
   }

   static void initProductionAttributeDefinitions() {
// Fills the shared pp slot; until this runs, getSynthesized returns null for it.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new Lazy() { public final Object eval(final DecoratedNode context) {
                  OriginContext originCtx = context.originCtx;
                  // Produces cat(cat(text "$Parameters{", doc), text "}"). Here doc is the
                  // Show-Document pp member applied to a text of the expression's unparse
                  // attribute, and the thunk defers it until demanded. For an expression whose
                  // unparse is f(y), the pieces are "$Parameters{", the document for f(y), and
                  // "}". The location child is not used.
                  return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("$Parameters{")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
              return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)) }, null); }})), new Ptext(false, new StringCatter("}")));
               }};
   } public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteParameters> {

      /**
       * Validates the result type, an exact child count of 2, and an empty annotation list before
       * reifying either child, throwing a SilverError at the first mismatch.
       */
      public final PantiquoteParameters reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
         assert annotationNames.length == annotationASTs.length;
         Object c_e = null;
         Object c_loc = null;


         TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ParameterDecl");
         if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteParameters AST.");
         }
         // Both children, including the location, must be present as child ASTs; a count of 1 or 3
         // is rejected here.
         if (childASTs.length != 2) {
            throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteParameters expected 2 child(ren), but got " + childASTs.length + ".");
         }
         // With an empty expected list, Arrays.equals accepts only a zero-length annotationNames
         // array.
         String[] expectedAnnotationNames = new String[] {  };
         if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteParameters expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
         }

         // Each child is reified against its declared type. A failure is rethrown with the child's
         // name, the total of 2, and its index: 0 for e, 1 for loc.
         try {
            c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
         } catch (SilverException e) {
            throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteParameters", "e", 2, 0, e);
         }
         // The location is reified from childASTs[1], not from an annotation array, because it is
         // a child in this production.
         try {
            c_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[1]);
         } catch (SilverException e) {
            throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteParameters", "loc", 2, 1, e);
         }
         return new PantiquoteParameters(c_e, c_loc);
      }

      /**
       * Reads children[0] and children[1]; annos is never read, so it may be empty.
       */
      public final PantiquoteParameters constructDirect(final Object[] children, final Object[] annos) {
         int counter = 0;
         Object c_e = children[counter];
         counter++;
         Object c_loc = children[counter];
         counter++;
         counter = 0;
         return new PantiquoteParameters(c_e, c_loc);
      }

      public String getName() {
         return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteParameters";
      }

      public RTTIManager.Nonterminalton<NParameterDecl> getNonterminalton() {
         return NParameterDecl.nonterminalton;
      }

      public String getTypeUnparse() {
         return "top::ableC:ParameterDecl ::= e::Expr loc::Location ";
      }
      public int getChildCount() { return 2; }
      public int getAnnoCount() { return 0; }
      public String[] getOccursInh() { return PantiquoteParameters.occurs_inh; }

      public String[] getChildTypes() { return PantiquoteParameters.childTypes; }
      public Lazy[][] getChildInheritedAttributes() { return PantiquoteParameters.childInheritedAttributes; }
   }

   public RTTIManager.Prodleton<PantiquoteParameters> getProdleton() { return prodleton; }

   public static final NodeFactory<NParameterDecl> factory = new Factory();

   public static final class Factory extends NodeFactory<NParameterDecl> {

      /**
       * originCtx and annotations are not read; both values come from children, in child order.
       */
      public final NParameterDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
         return new PantiquoteParameters(children[0], children[1]);
      }

      /**
       * Curried type: a two-child function with no named annotations, taking Expr and then
       * Location, yielding a host ParameterDecl.
       */
      public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ParameterDecl")); }

      public final String toString() {
         return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteParameters";
      }
   }
}
