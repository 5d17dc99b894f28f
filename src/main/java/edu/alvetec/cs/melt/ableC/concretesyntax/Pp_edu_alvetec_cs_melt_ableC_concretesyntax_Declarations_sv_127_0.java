/*
 * Represents one tree node in which a direct declarator is followed by a postfix modifier. It
 * holds two children that are evaluated only when needed, plus a location annotation. Static
 * tables are sized in the static block and filled by initProductionAttributeDefinitions. They map
 * attribute indexes to Lazy evaluators, which the runtime reaches through getSynthesized,
 * getChildInheritedAttributes and the related accessors. The mod child receives the parent's
 * givenType, and its ast becomes the givenType of the dd child. The node's ast, declaredIdent and
 * attributes are copied from dd, and the node never forwards. Nodes come from the constructors,
 * the Factory, or the Prodleton, which rebuilds one from a generic AST.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PorElse;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0 extends NDirectDeclarator_c {
   /**
    * Position of the declarator child, as used by getChild, getChildLazy and
    * childInheritedAttributes.
    */
   public static final int i_dd = 0;
   /**
    * Position of the modifier child.
    */
   public static final int i_mod = 1;
   /**
    * Child type names in the same order as i_dd and i_mod; Prodleton.getChildTypes returns this
    * array.
    */
   public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c", "edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"};
   /**
    * The local-attribute count comes from Init, and every per-local array below is sized by it.
    */
   public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0;
   public static final String[] occurs_local = new String[num_local_attrs];
   /**
    * Indexed by NDirectDeclarator_c synthesized-attribute index; entries that
    * initProductionAttributeDefinitions does not set stay null.
    */
   public static final Lazy[] synthesizedAttributes;
   /**
    * The outer index is the child position and the inner index is an inherited-attribute index of
    * that child's own nonterminal.
    */
   public static final Lazy[][] childInheritedAttributes;
   public static final Lazy[] localAttributes;
   public static final Lazy[] localDecSites;
   public static final Lazy[][] localInheritedAttributes;
   public static final Lazy[] forwardInheritedAttributes;
   public static final boolean[] localIsForward;
   public static final int[] childInhContextTypeVars;
   public static final int[] localInhContextTypeVars;
   /**
    * Holds either an unforced value or the demanded node; getChild_dd overwrites it with the
    * demanded result.
    */
   private Object child_dd;
   private Object child_mod;
   public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0> prodleton;
   public static final NodeFactory<NDirectDeclarator_c> factory;

   /**
    * The origin parameter is accepted but not stored; only the unique flag and location reach the
    * superclass.
    */
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object dd, final Object mod, final Object anno_silver_core_location) {
      super(isUniqueInvocation, anno_silver_core_location);
      this.child_dd = dd;
      this.child_mod = mod;
   }

   /**
    * Defaults the unique-invocation flag to false.
    */
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0(final NOriginInfo origin, final Object dd, final Object mod, final Object anno_silver_core_location) {
      this(origin, false, dd, mod, anno_silver_core_location);
   }

   /**
    * Supplies a null origin, which the main constructor ignores anyway.
    */
   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0(final boolean isUniqueInvocation, final Object dd, final Object mod, final Object anno_silver_core_location) {
      this((NOriginInfo)null, isUniqueInvocation, dd, mod, anno_silver_core_location);
   }

   public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0(final Object dd, final Object mod, final Object anno_silver_core_location) {
      this((NOriginInfo)null, dd, mod, anno_silver_core_location);
   }

   /**
    * Util.demand forces the stored value, and writing it back means later calls return the same
    * node without forcing again.
    */
   public final NDirectDeclarator_c getChild_dd() {
      NDirectDeclarator_c undecChild = (NDirectDeclarator_c)Util.demand(this.child_dd);
      this.child_dd = undecChild;
      return undecChild;
   }

   public final NPostfixModifier_c getChild_mod() {
      NPostfixModifier_c undecChild = (NPostfixModifier_c)Util.demand(this.child_mod);
      this.child_mod = undecChild;
      return undecChild;
   }

   /**
    * Forces the child; any index other than 0 or 1 yields null rather than an exception.
    */
   public Object getChild(final int i) {
      switch (i) {
         case 0:
            return this.getChild_dd();
         case 1:
            return this.getChild_mod();
         default:
            return null;
      }
   }

   /**
    * Returns the stored value without forcing it, so the caller may receive an unevaluated thunk.
    */
   public Object getChildLazy(final int i) {
      switch (i) {
         case 0:
            return this.child_dd;
         case 1:
            return this.child_mod;
         default:
            return null;
      }
   }

   /**
    * No child has a declaration site here, so every index yields null.
    */
   public Lazy getChildDecSite(final int i) {
      switch (i) {
         default:
            return null;
      }
   }

   public final int getNumberOfChildren() {
      return 2;
   }

   /**
    * Yields null for an attribute index this node defines no equation for.
    */
   public Lazy getSynthesized(final int attrIndex) {
      return synthesizedAttributes[attrIndex];
   }

   public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
      return localInheritedAttributes[prodIndex];
   }

   public Lazy[] getChildInheritedAttributes(final int childIndex) {
      return childInheritedAttributes[childIndex];
   }

   /**
    * Builds a new node from the context's undecorated children, keeping this node's location; no
    * origin is passed on.
    */
   public Node evalUndecorate(final DecoratedNode context) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
   }

   /**
    * Because this returns false, evalForward is not expected to be reached.
    */
   public boolean hasForward() {
      return false;
   }

   /**
    * Reaching this means the runtime treated a non-forwarding node as forwarding, so it reports an
    * internal error.
    */
   public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0 erroneously claimed to forward");
   }

   public Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
   }

   public boolean getLocalIsForward(final int prodIndex) {
      return localIsForward[prodIndex];
   }

   public Lazy getLocal(final int index) {
      return localAttributes[index];
   }

   public Lazy getLocalDecSite(final int index) {
      return localDecSites[index];
   }

   public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
   }

   public final String getNameOfLocalAttr(final int attrIndex) {
      return occurs_local[attrIndex];
   }

   public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0";
   }

   /**
    * A new BaseTypeRep is made on every call.
    */
   public final TypeRep getType() {
      return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c");
   }

   static {
      // Static field initializers run before this block in textual order, so num_local_attrs is
      // already set when these arrays are sized.
      synthesizedAttributes = new Lazy[NDirectDeclarator_c.num_syn_attrs];
      childInheritedAttributes = new Lazy[2][];
      localAttributes = new Lazy[num_local_attrs];
      localDecSites = new Lazy[num_local_attrs];
      localInheritedAttributes = new Lazy[num_local_attrs][];
      forwardInheritedAttributes = new Lazy[NDirectDeclarator_c.num_inh_attrs];
      localIsForward = new boolean[num_local_attrs];
      // Both children get -1, one entry per child.
      childInhContextTypeVars = new int[]{-1, -1};
      localInhContextTypeVars = new int[num_local_attrs];
      // Each child's row is sized by that child's own nonterminal, because the two
      // inherited-attribute index spaces differ.
      childInheritedAttributes[0] = new Lazy[NDirectDeclarator_c.num_inh_attrs];
      childInheritedAttributes[1] = new Lazy[NPostfixModifier_c.num_inh_attrs];
      prodleton = new Prodleton();
      factory = new Factory();
   }

   public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0> {
      /**
       * Checks, in order, that the requested type unifies with DirectDeclarator_c, that there are
       * exactly 2 children, and that the annotation names are exactly one location. It then
       * reifies dd, mod and the location in that order, wrapping each failure with the production
       * name and the failing part.
       */
      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationValues) {
         // This assertion is checked only when the JVM runs with assertions enabled.
         assert annotationNames.length == annotationValues.length;

         int ia_silver_core_location = 0;
         TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c");
         // A mismatch throws a SilverError naming both the requested type and this production's
         // type.
         if (!TypeRep.unify(resultType, givenType)) {
            throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0 AST.");
         } else if (children.length != 2) {
            throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0 expected 2 child(ren), but got " + children.length + ".");
         } else {
            String[] expectedAnnotationNames = new String[]{"silver:core:location"};
            // Arrays.equals needs the same length and order, so an empty names array or an extra
            // annotation both fail here.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
               throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            } else {
               Object anno_silver_core_location = null;

               Object c_dd;
               Object c_mod;
               try {
                  c_dd = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c"), children[0]);
                  c_mod = null;
               } catch (SilverException e) {
                  // The arguments 2 and 0 are the total child count and the position of the
                  // failing child.
                  throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0", "dd", 2, 0, e);
               }

               try {
                  c_mod = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"), children[1]);
               } catch (SilverException e) {
                  // Same wrapping as for dd, but with position 1.
                  throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0", "mod", 2, 1, e);
               }

               try {
                  // Index 0 exists because the name check above fixed the annotation count at one,
                  // provided the asserted lengths match.
                  anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationValues[0]);
               } catch (SilverException e) {
                  throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0", "silver:core:location", e);
               }

               // Uses the constructor that leaves the origin null and the unique flag false.
               return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0(c_dd, c_mod, anno_silver_core_location);
            }
         }
      }

      /**
       * Reads the children in order dd then mod, then resets the counter to read annotations.
       * There is no length check, so arrays that are too short throw
       * ArrayIndexOutOfBoundsException.
       */
      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0 constructDirect(final Object[] children, final Object[] annotations) {
         int ch = 0;
         Object c_dd = children[ch++];
         Object c_mod = children[ch++];
         ch = 0;
         Object a_silver_core_location = annotations[ch++];
         return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0(c_dd, c_mod, a_silver_core_location);
      }

      public String getName() {
         return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0";
      }

      public RTTIManager.Nonterminalton<NDirectDeclarator_c> getNonterminalton() {
         return NDirectDeclarator_c.nonterminalton;
      }

      public String getTypeUnparse() {
         // Source-level signature text: the result is a DirectDeclarator_c built from a
         // DirectDeclarator_c and a PostfixModifier_c.
         return " => top::DirectDeclarator_c ::= dd::DirectDeclarator_c mod::PostfixModifier_c ";
      }

      public int getChildCount() {
         return 2;
      }

      public int getAnnoCount() {
         return 1;
      }

      public String[] getOccursInh() {
         return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0.occurs_inh;
      }

      public String[] getChildTypes() {
         return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0.childTypes;
      }

      public Lazy[][] getChildInheritedAttributes() {
         return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0.childInheritedAttributes;
      }
   }

   /**
    * Must run after the static block, because it stores into the arrays allocated there. Each
    * stored Lazy runs only when the runtime demands that attribute on a DecoratedNode of this
    * node.
    */
   static final void initProductionAttributeDefinitions() {
      // declaredIdent is copied from the decorated dd child.
      Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c);
         }
      };
      // declaredParamIdents passes the values of dd and mod, as lazy thunks, to silver.core
      // orElse. Neither child attribute is computed until orElse demands it, and the call's origin
      // context is built from the current node.
      Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return PorElse.invoke(new OriginContext(context.getNode(), (OriginContext)null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c));
         }
      };
      // The modifier child gets this node's inherited givenType unchanged.
      Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.inherited(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c);
         }
      };
      // The declarator child's givenType is the modifier's synthesized ast. Demanding it therefore
      // decorates mod, which may in turn read this node's givenType through the entry above.
      Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c);
         }
      };
      // The node's ast is taken directly from dd.
      Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c);
         }
      };
      // attributes is likewise copied from dd.
      Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c] = new Lazy() {
         public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DirectDeclarator_c);
         }
      };
   }

   public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0> getProdleton() {
      return prodleton;
   }

   public static final class Factory extends NodeFactory<NDirectDeclarator_c> {
      /**
       * Ignores originCtx; expects at least two children and one annotation in the given arrays.
       */
      public final NDirectDeclarator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
         return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0(children[0], children[1], annotations[0]);
      }

      public final AppTypeRep getType() {
         // Curried type built from a function of 2 parameters with one named location annotation.
         // It is applied in turn to DirectDeclarator_c, PostfixModifier_c and Location, with
         // DirectDeclarator_c as the result.
         return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_c"));
      }

      public final String toString() {
         return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_127_0";
      }
   }
}
