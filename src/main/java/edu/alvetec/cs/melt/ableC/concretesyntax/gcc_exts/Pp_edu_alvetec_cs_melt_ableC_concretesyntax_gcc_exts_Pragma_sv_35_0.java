package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtxtStmt;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStmt_c;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * getType always reports Stmt_c and hasForward is false, so every attribute this node supplies
 * comes from the static tables below rather than from a forwarded tree.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0 extends NStmt_c {
   public static final int i__G_2 = 0;
   public static final int i__G_1 = 1;
   public static final int i_omp = 2;
   /**
    * No child has a recorded type name; all three entries are null.
    */
   public static final String[] childTypes = new String[]{null, null, null};
   /**
    * Read from Init in the static block; it sizes every per-local array declared below, so a zero
    * count leaves them all empty.
    */
   public static final int num_local_attrs;
   public static final String[] occurs_local;
   /**
    * Indexed by synthesized-attribute id; the only slot this class fills is the ast slot, so other
    * ids yield null.
    */
   public static final Lazy[] synthesizedAttributes;
   public static final Lazy[][] childInheritedAttributes;
   public static final Lazy[] localAttributes;
   public static final Lazy[] localDecSites;
   public static final Lazy[][] localInheritedAttributes;
   public static final Lazy[] forwardInheritedAttributes;
   public static final boolean[] localIsForward;
   public static final int[] childInhContextTypeVars;
   public static final int[] localInhContextTypeVars;
   /**
    * Each field first holds whatever the caller passed, possibly a thunk, and its getter replaces
    * it with the forced value.
    */
   private Object child_hash;
   private Object child_pragma;
   private Object child_omp;

   /**
    * Full constructor; the shorter overloads default origin to null and isUniqueInvocation to
    * false before reaching this one.
    */
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0(NOriginInfo origin, boolean isUniqueInvocation, Object c_hash, Object c_pragma, Object c_omp, Object location) {
      super(isUniqueInvocation, location);
      this.child_hash = c_hash;
      this.child_pragma = c_pragma;
      this.child_omp = c_omp;
   }

   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0(NOriginInfo origin, Object c_hash, Object c_pragma, Object c_omp, Object location) {
      this(origin, false, c_hash, c_pragma, c_omp, location);
   }

   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0(boolean isUniqueInvocation, Object c_hash, Object c_pragma, Object c_omp, Object location) {
      this((NOriginInfo)null, isUniqueInvocation, c_hash, c_pragma, c_omp, location);
   }

   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0(Object c_hash, Object c_pragma, Object c_omp, Object location) {
      this((NOriginInfo)null, c_hash, c_pragma, c_omp, location);
   }

   /**
    * Util.demand forces the stored value, and writing it back means later calls skip evaluation;
    * the cast fails if child 0 is not a THash_t.
    */
   public final THash_t getChild__G_2() {
      THash_t result = (THash_t)Util.demand(this.child_hash);
      this.child_hash = result;
      return result;
   }

   public final TPragma_t getChild__G_1() {
      TPragma_t result = (TPragma_t)Util.demand(this.child_pragma);
      this.child_pragma = result;
      return result;
   }

   public final TOMPFor_t getChild_omp() {
      TOMPFor_t result = (TOMPFor_t)Util.demand(this.child_omp);
      this.child_omp = result;
      return result;
   }

   /**
    * Forces the child through its typed getter; any index outside 0 to 2 returns null rather than
    * throwing.
    */
   public Object getChild(int index) {
      switch (index) {
         case 0:
            return this.getChild__G_2();
         case 1:
            return this.getChild__G_1();
         case 2:
            return this.getChild_omp();
         default:
            return null;
      }
   }

   /**
    * Returns the stored field without forcing it, so the caller may get a thunk or an already
    * demanded value, depending on whether the typed getter ran first.
    */
   public Object getChildLazy(int index) {
      switch (index) {
         case 0:
            return this.child_hash;
         case 1:
            return this.child_pragma;
         case 2:
            return this.child_omp;
         default:
            return null;
      }
   }

   /**
    * None of the three children has a declaration site, so every index returns null.
    */
   public Lazy getChildDecSite(int index) {
      switch (index) {
         default:
            return null;
      }
   }

   public final int getNumberOfChildren() {
      return 3;
   }

   /**
    * Out-of-range indices throw ArrayIndexOutOfBoundsException, since the shared arrays are
    * indexed directly.
    */
   public Lazy getSynthesized(int index) {
      return synthesizedAttributes[index];
   }

   public Lazy[] getLocalInheritedAttributes(int key) {
      return localInheritedAttributes[key];
   }

   public Lazy[] getChildInheritedAttributes(int key) {
      return childInheritedAttributes[key];
   }

   /**
    * Undecorating yields the node itself, because it keeps no decoration state of its own.
    */
   public Node evalUndecorate(DecoratedNode context) {
      return this;
   }

   public boolean hasForward() {
      return false;
   }

   /**
    * Reached only if a caller ignores hasForward returning false; it always throws.
    */
   public Node evalForward(DecoratedNode context) {
      throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0 erroneously claimed to forward");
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
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0";
   }

   public final TypeRep getType() {
      return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
   }

   /**
    * Calling this static method first runs the class's static initializer, so
    * synthesizedAttributes is allocated before the slot is written.
    */
   static void initProductionAttributeDefinitions() {
      // The ast is a plain-text statement "#pragma " followed by the OMP directive's lexeme
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // The string is built only when the PtxtStmt's thunk is forced, and childAsIs(2) reads
            // the omp child without decorating it.
            return new PtxtStmt(false, new Thunk(new Thunk.Evaluable<Object>() {
               public final Object eval() {
                  return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("#pragma "), ((TOMPFor_t)context.childAsIs(2)).lexeme}, null);
               }
            }));
         }
      };
   }

   /**
    * Single shared instances; getProdleton returns this one, and the Factory builds nodes
    * positionally.
    */
   public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0> prodleton = new Prodleton();
   public static final NodeFactory<NStmt_c> factory = new Factory();

   static {
      // num_syn_attrs and num_inh_attrs are not declared in this class; the local count comes from
      // Init, and the first dimension of childInheritedAttributes is 3, one per child.
      num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0;
      occurs_local = new String[num_local_attrs];
      synthesizedAttributes = new Lazy[num_syn_attrs];
      childInheritedAttributes = new Lazy[3][];
      localAttributes = new Lazy[num_local_attrs];
      localDecSites = new Lazy[num_local_attrs];
      localInheritedAttributes = new Lazy[num_local_attrs][];
      forwardInheritedAttributes = new Lazy[num_inh_attrs];
      localIsForward = new boolean[num_local_attrs];
      // -1 marks that no child has an inherited-context type variable.
      childInhContextTypeVars = new int[]{-1, -1, -1};
      localInhContextTypeVars = new int[num_local_attrs];
   }

   public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0> getProdleton() {
      return prodleton;
   }

   public static final class Factory extends NodeFactory<NStmt_c> {
      /**
       * Expects at least three children and one annotation, which becomes location; shorter arrays
       * throw ArrayIndexOutOfBoundsException.
       */
      public final NStmt_c invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
         return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0(children[0], children[1], children[2], annotations[0]);
      }

      public final AppTypeRep getType() {
         return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:OMPFor_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"));
      }

      public final String toString() {
         return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0";
      }
   }

   public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0> {
      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
         // The names and AST arrays are paired by position, so their lengths must match.
         assert annotationNames.length == annotationASTs.length;
         int ia_silver_core_location = 0;
         TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c");
         // Unification with Stmt_c may bind type variables in resultType; a mismatch aborts before
         // any child is reified.
         if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0 AST.");
         } else {
            // Exactly three child ASTs are needed, matching positions 0 to 2.
            if (childASTs.length != 3) {
               throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0 expected 3 child(ren), but got " + childASTs.length + ".");
            } else {
               String[] expectedAnnotationNames = new String[]{"silver:core:location"};
               // Arrays.equals needs the same length and order, so a missing or extra annotation,
               // or a different name, is rejected.
               if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                  throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
               } else {
                  Object c_hash = null;

                  Object c_pragma;
                  try {
                     // Children are reified in index order; a failure is wrapped with the
                     // production name, child name, child count and index, so an error on child 0
                     // reports index 0 of 3.
                     c_hash = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t"), childASTs[0]);
                     c_pragma = null;
                  } catch (SilverException e) {
                     throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0", "_G_2", 3, 0, e);
                  }

                  Object c_omp;
                  try {
                     c_pragma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t"), childASTs[1]);
                     c_omp = null;
                  } catch (SilverException e) {
                     throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0", "_G_1", 3, 1, e);
                  }

                  Object location;
                  try {
                     c_omp = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:OMPFor_t"), childASTs[2]);
                     location = null;
                  } catch (SilverException e) {
                     throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0", "omp", 3, 2, e);
                  }

                  try {
                     // Annotation failures carry the annotation name instead of a child index.
                     location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
                  } catch (SilverException e) {
                     throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0", "silver:core:location", e);
                  }

                  // Goes through the four-argument constructor, so origin is null and
                  // isUniqueInvocation is false.
                  return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0(c_hash, c_pragma, c_omp, location);
               }
            }
         }
      }

      /**
       * Takes children in positions 0 to 2 and the annotation from position 0 of annos; neither
       * array's length is checked, so a short one throws ArrayIndexOutOfBoundsException.
       */
      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0 constructDirect(Object[] children, Object[] annos) {
         int counter = 0;
         Object c_hash = children[counter];
         ++counter;
         Object c_pragma = children[counter];
         ++counter;
         Object c_omp = children[counter];
         ++counter;
         // Reset so that the annotation array is read from its own first slot, not from slot 3.
         counter = 0;
         Object location = annos[counter];
         ++counter;
         return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0(c_hash, c_pragma, c_omp, location);
      }

      public String getName() {
         return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0";
      }

      public RTTIManager.Nonterminalton<NStmt_c> getNonterminalton() {
         return NStmt_c.nonterminalton;
      }

      public String getTypeUnparse() {
         return " => top::Stmt_c ::= '#' 'pragma' omp::OMPFor_t ";
      }

      public int getChildCount() {
         return 3;
      }

      public int getAnnoCount() {
         return 1;
      }

      /**
       * occurs_inh is not declared in this class.
       */
      public String[] getOccursInh() {
         return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0.occurs_inh;
      }

      public String[] getChildTypes() {
         return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0.childTypes;
      }

      public Lazy[][] getChildInheritedAttributes() {
         return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0.childInheritedAttributes;
      }
   }
}
