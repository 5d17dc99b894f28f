/*
 * Models one numeric-constant tree node made from a number string and a float-suffix node, plus a
 * location annotation. The two children are stored as possibly unevaluated objects; the typed
 * getters force them through Util.demand and cache the result in place. Attribute equations live
 * in static Lazy tables shared by every instance, and their slots stay null until
 * initProductionAttributeDefinitions fills them, so that method must run before any attribute is
 * evaluated. Factory builds nodes from positional child and annotation arrays, and Prodleton
 * rebuilds them from reflected ASTs after checking the shape.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.OriginContext;

public final class PfloatConstant extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant {

   /**
    * Holds either an unforced value or, after the first getChild_num call, the forced StringCatter
    * that replaced it.
    */
   private Object child_num;
   /**
    * Child positions used consistently by getChild, getChildLazy, evalUndecorate and the
    * Prodleton's reify; num is 0 and suffix is 1.
    */
   public static final int i_num = 0;
   private Object child_suffix;
   public static final int i_suffix = 1;

   /**
    * The origin argument is accepted but not stored. Uniqueness and location go to the superclass.
    */
   public PfloatConstant(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_num, final Object c_suffix, final Object a_silver_core_location) {
      super(isUniqueInvocation, a_silver_core_location);
      this.child_num = c_num;
      this.child_suffix = c_suffix;
   }

   /**
    * The shorter constructors chain down to the full one, filling in a null origin and a false
    * uniqueness flag for whatever they omit.
    */
   public PfloatConstant(final silver.core.NOriginInfo origin, final Object c_num, final Object c_suffix, final Object a_silver_core_location) {
      this(origin, false, c_num, c_suffix, a_silver_core_location);
   }

   public PfloatConstant(final boolean isUniqueInvocation, final Object c_num, final Object c_suffix, final Object a_silver_core_location) {
      this(null, isUniqueInvocation, c_num, c_suffix, a_silver_core_location);
   }

   public PfloatConstant(final Object c_num, final Object c_suffix, final Object a_silver_core_location) {
      this(null, c_num, c_suffix, a_silver_core_location);
   }

   public final common.StringCatter getChild_num() {
      // Forcing and then writing the result back means later calls skip evaluation. A child that
      // is not a StringCatter fails here with a ClassCastException.
      final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_num);
      this.child_num = result;
      return result;
   }

   public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFloatSuffix getChild_suffix() {
      final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFloatSuffix result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFloatSuffix) common.Util.demand(this.child_suffix);
      this.child_suffix = result;
      return result;
   }

   @Override
   public final Object getChild(final int i) {
      // Returns the forced children. An index other than 0 or 1 yields null rather than an
      // exception.
      switch(i) {
         case i_num:
            return this.getChild_num();
         case i_suffix:
            return this.getChild_suffix();
         default:
            return null;
      }
   }

   @Override
   public final Object getChildLazy(final int i) {
      // Unlike getChild, this returns the stored object as is, without forcing it.
      switch(i) {
         case i_num:
            return this.child_num;
         case i_suffix:
            return this.child_suffix;
         default:
            return null;
      }
   }

   public final common.Lazy getChildDecSite(final int i) {
      // Neither child has a declaration site, so every index yields null.
      switch(i) {
         default: return null;
      }
   }

   @Override
   public final int getNumberOfChildren() {
      return 2;
   }

   /**
    * Entry 0 is null for the String child. Entry 1 names the suffix's nonterminal, and
    * Prodleton.getChildTypes exposes this array.
    */
   public final static String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:host:FloatSuffix"};

   public final common.Lazy getSynthesized(final int i) {
      // Index i is an attribute slot number taken from Init. The table is static, so all instances
      // share one set of equations.
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant.synthesizedAttributes[i];
   }

   public final common.Lazy[] getLocalInheritedAttributes(final int i) {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant.localInheritedAttributes[i];
   }

   public final common.Lazy[] getChildInheritedAttributes(final int i) {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant.childInheritedAttributes[i];
   }

   @Override
   public final common.Node evalUndecorate(final common.DecoratedNode context) {
      // Keeps num exactly as stored and reuses the location, but takes the suffix from the
      // context's undecorated child. The rebuilt node gets a null origin and uniqueness false.
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant(this.child_num, context.childUndecoratedLazy(i_suffix), this.anno_silver_core_location);
   }

   @Override
   public final boolean hasForward() {
      // No forward exists, which is why evalForward below only raises an internal error.
      return false;
   }

   @Override
   public final common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:floatConstant erroneously claimed to forward");
   }

   public final common.Lazy[] getForwardInheritedAttributes() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant.forwardInheritedAttributes;
   }

   /**
    * The local-attribute count comes from Init, and every per-local table below is sized by it.
    */
   public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_floatConstant;

   /**
    * Indexed like the local attribute tables; getNameOfLocalAttr reads from it.
    */
   public final static String[] occurs_local = new String[num_local_attrs];

   public final boolean getLocalIsForward(final int i) {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant.localIsForward[i];
   }

   public final common.Lazy getLocal(final int i) {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant.localAttributes[i];
   }

   public final common.Lazy getLocalDecSite(final int i) {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant.localDecSites[i];
   }

   @Override
   public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
   }

   @Override
   public final String getNameOfLocalAttr(final int i) {
      return occurs_local[i];
   }

   @Override
   public final String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:floatConstant";
   }

   @Override
   public final common.TypeRep getType() {
      return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant");
   }

   public final static common.Lazy[] synthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant.num_syn_attrs];
   /**
    * One row per child. Only row 1, for the suffix, is allocated in the static block below; row 0
    * stays null.
    */
   public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
   public final static common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
   public final static common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
   public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
   public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant.num_inh_attrs];
   public final static boolean[] localIsForward = new boolean[num_local_attrs];
   /**
    * Both children carry -1 here.
    */
   public final static int[] childInhContextTypeVars = {-1, -1};
   public final static int[] localInhContextTypeVars = new int[num_local_attrs];

   static {
      // Sized by the suffix nonterminal's inherited-attribute count, so each inherited attribute
      // of that child has its own slot.
      childInheritedAttributes[1] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFloatSuffix.num_inh_attrs];
   }

   public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant> {

      @Override
      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
         // The origin context is ignored. children[0] becomes num, children[1] becomes suffix and
         // annotations[0] becomes location.
         return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant(children[0], children[1], annotations[0]);
      }

      @Override
      public final common.AppTypeRep getType() {
         // Builds a function type with two positional parameters and the named location parameter.
         // It is applied in turn to String, FloatSuffix and Location, and yields NumericConstant.
         return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FloatSuffix")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant"));
      }

      @Override
      public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:floatConstant"; }

   }

   public final static common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant> factory = new Factory();

   public static final class Prodleton extends common.RTTIManager.Prodleton<PfloatConstant> {

      @Override
      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
         // Rejects in order: a result type that does not unify with NumericConstant, a child count
         // other than 2, and annotation names other than exactly the single location name. Only
         // then are the children reified. For example, three child ASTs raise "expected 2
         // child(ren), but got 3."
         assert annotationNames.length == annotationASTs.length;
         int ia_silver_core_location = 0 ;

         final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant");
         if (!common.TypeRep.unify(resultType, givenType)) {
            throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() +  " production edu:umn:cs:melt:ableC:abstractsyntax:host:floatConstant AST.");
         }
         final String[] expectedAnnotationNames = {"silver:core:location"};
         if (childASTs.length != 2) {
            throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:floatConstant expected 2 child(ren), but got " + childASTs.length + ".");
         }
         // Arrays.equals also compares length and order, so an empty or longer annotation list
         // fails here.
         if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
            throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:floatConstant expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
         }
         Object c_num = null;
         // Each reify failure is wrapped with the child's name, the child count and its index, so
         // a trace shows which child could not be rebuilt.
         try {
            c_num = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_num]);
         } catch (common.exceptions.SilverException e) {
            throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:floatConstant", "num", 2, i_num, e);
         }
         Object c_suffix = null;
         try {
            c_suffix = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FloatSuffix"), childASTs[i_suffix]);
         } catch (common.exceptions.SilverException e) {
            throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:floatConstant", "suffix", 2, i_suffix, e);
         }
         Object a_silver_core_location = null;
         try {
            // Position 0 matches the sole expected annotation name checked above.
            a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
         } catch (common.exceptions.SilverException e) {
            throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:floatConstant", "silver:core:location", e);
         }
         return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant(c_num, c_suffix, a_silver_core_location);
      }

      @Override
      public final PfloatConstant constructDirect(final Object[] children, final Object[] annos) {
         // Reads children and annotations strictly by position, resetting the counter between the
         // two arrays. The lengths are not checked, so a short array throws
         // ArrayIndexOutOfBoundsException.
         int counter = 0;
         final Object c_num = children[counter++];
         final Object c_suffix = children[counter++];

         counter = 0;
         final Object a_silver_core_location = annos[counter++];

         return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant(c_num, c_suffix, a_silver_core_location);
      }

      @Override
      public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:floatConstant"; }

      @Override
      public final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant.nonterminalton; }

      /**
       * Gives the production signature as text: a NumericConstant built from a num String and a
       * suffix FloatSuffix.
       */
      @Override
      public final String getTypeUnparse() { return "top::NumericConstant ::= num::String suffix::FloatSuffix "; }

      @Override
      public final int getChildCount() { return 2; }

      @Override
      public final int getAnnoCount() { return 1; }

      @Override
      public final String[] getOccursInh() { return occurs_inh; }

      @Override
      public final String[] getChildTypes() { return childTypes; }

      @Override
      public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

   }

   /**
    * A single Prodleton instance serves all nodes of this production, just as the static factory
    * does.
    */
   public final static common.RTTIManager.Prodleton<PfloatConstant> prodleton = new Prodleton();

   @Override
   public final common.RTTIManager.Prodleton<PfloatConstant> getProdleton() {
      return prodleton;
   }

   // Installs the equations for the synthesized attributes this production defines.
   static void initProductionAttributeDefinitions() {
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Pretty-prints the number exactly as written by passing the num child, unforced, to a
            // text document.
            return new silver.langutil.pp.Ptext(false, context.childAsIsLazy(i_num));
         }
      };
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The mangled name replaces each "." in the number string with "_". For example,
            // "3.14" becomes "3_14".
            return silver.core.Psubstitute.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("."), new common.StringCatter("_"), context.childAsIsLazy(i_num));
         }
      };
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_constanttyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // The constant's type is a real type built from the suffix child's constfloattyperep,
            // demanded lazily from the decorated suffix.
            return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealType(false, context.childDecoratedSynthesizedLazy(i_suffix, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_constfloattyperep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FloatSuffix));
         }
      };
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant] = new common.Lazy() {
         @Override
         public final Object eval(final common.DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // A float constant reports no integer value, always returning nothing.
            return new silver.core.Pnothing(false);
         }
      };
   }

}
