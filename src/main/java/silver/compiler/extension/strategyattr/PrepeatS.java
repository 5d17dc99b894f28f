/*
 * Defines the repeatS strategy expression, a node with one child strategy s and two annotations,
 * genName and location, and gives it meaning only by forwarding. The forward is a recComb whose
 * body is try over a sequence of s followed by a nameRef back to the recComb's own variable. That
 * variable's name is a local equation: genName with "_repeat_rec" appended. Static tables of
 * attribute equations, local names and inherited slots are shared by every instance. The Prodleton
 * rebuilds nodes from a reflected AST or from raw arrays, and the Factory builds them from a child
 * array and an annotation array.
 */
package silver.compiler.extension.strategyattr;

import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class PrepeatS extends NStrategyExpr {
  /**
   * Index of the only child, s, in the child arrays and in getChild.
   */
  public static final int i_s = 0;
  /**
   * One entry per child, in child order; reify checks child s against this same type.
   */
  public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr"};
  /**
   * Number of local attributes, taken from Init; it sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_repeatS;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations shared by all instances, one slot per synthesized attribute of
   * StrategyExpr; getSynthesized indexes it directly.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * Outer index is the child index; each inner array holds the inherited equations this production
   * supplies to that child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Inner arrays are left unallocated here, so getLocalInheritedAttributes returns null for a
   * local until something fills its slot.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
  /**
   * Defaults to all false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
    // Child s gets one slot per inherited attribute of StrategyExpr, so equations can be stored by
    // attribute index.
    childInheritedAttributes[0] = new common.Lazy[NStrategyExpr.num_inh_attrs];
  }
  /**
   * Holds a single -1 entry for child s.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Main constructor; origin is not stored, and the child may be passed as an unevaluated thunk
   * that getChild_s forces later.
   */
  public PrepeatS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    this.child_s = c_s;
  }
  /**
   * Same as the main constructor with isUniqueInvocation set to false.
   */
  public PrepeatS(final NOriginInfo origin, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    this(origin, false, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
  }
  /**
   * Same as the main constructor with a null origin.
   */
  public PrepeatS(final boolean isUniqueInvocation, final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
  }
  /**
   * Shortest form: null origin and isUniqueInvocation false, by way of the four-argument
   * constructor.
   */
  public PrepeatS(final Object c_s, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    this(null, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
  }
  /**
   * Holds either a thunk or, after the first getChild_s call, the demanded NStrategyExpr.
   */
  private Object child_s;
  public final NStrategyExpr getChild_s() {
    NStrategyExpr result = (NStrategyExpr)common.Util.demand(child_s);
    // Replaces the thunk with its result, so later calls and getChildLazy see the value and it is
    // not recomputed.
    this.child_s = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      // Index 0 forces the child; any other index yields null rather than throwing.
      case 0: return getChild_s();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the stored object as is, which is a thunk if s has not yet been demanded.
      case 0: return child_s;
      default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      // No child has a decoration site, so every index yields null.
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int childIndex) { return childInheritedAttributes[childIndex]; }
  
  
  /**
   * Rebuilds a fresh repeatS from the undecorated form of child 0 and this node's own genName and
   * location annotation values.
   */
  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    return new PrepeatS(context.childUndecoratedLazy(0), anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
  }
  
  /**
   * Always true: repeatS defines nothing itself beyond the recursion-name local and relies on its
   * forward for all other attributes.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds recComb(name, try(sequence(s, nameRef(name)))). The binder and the reference both read
   * the same recVarName local, so the nameRef points back at this recComb. The child is passed
   * undecorated through a lazy transform. Each inner node gets a genName built from this node's
   * genName: the nameRef uses suffix "_try_arg_snd" and the sequence uses "_try_arg", while try
   * and recComb use an empty suffix. For genName "r" the sequence is named "r_try_arg" and the
   * nameRef "r_try_arg_snd".
   */
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    return new PrecComb(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Binder name for recComb, built from the recVarName local with a source location
        // attached.
        return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_38_2_recVarName__ON__silver_compiler_extension_strategyattr_repeatS), new Ploc(false, new StringCatter("StrategyUtils.sv"), 41, 10, 41, 27, 1097, 1114));
      }
    }), new Ptry(false, new Psequence(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PnameRef(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Qualified-name form of that same local, used by the nameRef so it matches the binder
        // above.
        return PmakeQName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_38_2_recVarName__ON__silver_compiler_extension_strategyattr_repeatS), new Ploc(false, new StringCatter("StrategyUtils.sv"), 41, 55, 41, 81, 1142, 1168));
      }
    }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // genName is read from the term that was decorated, cast to AgenName, rather than from
            // this object's field.
            return ((AgenName)common.Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("_try_arg_snd")}, null);
      }
    }), new Ploc(false, new StringCatter("StrategyUtils.sv"), 41, 55, 41, 81, 1142, 1168)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((AgenName)common.Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("_try_arg")}, null);
      }
    }), new Ploc(false, new StringCatter("StrategyUtils.sv"), 41, 35, 41, 81, 1122, 1168)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((AgenName)common.Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("")}, null);
      }
    }), new Ploc(false, new StringCatter("StrategyUtils.sv"), 41, 31, 41, 82, 1118, 1169)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((AgenName)common.Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("")}, null);
      }
    }), new Ploc(false, new StringCatter("StrategyUtils.sv"), 41, 6, 41, 82, 1093, 1169));
  }
  /**
   * Returns the shared table itself; entries are not copied.
   */
  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * key indexes the num_local_attrs-sized tables; an out-of-range key throws.
   */
  @Override
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  
  
  /**
   * Full production name; Prodleton.getName and Factory.toString return the same string.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:repeatS";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * Fills the shared local-equation table; it must run before any repeatS is decorated, or the
   * recVarName slot is null when evalForward reads it.
   */
  static void initProductionAttributeDefinitions() {
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_38_2_recVarName__ON__silver_compiler_extension_strategyattr_repeatS] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Appends "_repeat_rec" to the decorated term's genName; for genName "r" the recursion
        // variable is "r_repeat_rec". The originCtx above is not used.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((AgenName)common.Util.<AgenName>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
          }
        }), new StringCatter("_repeat_rec")}, null);
      }
    };
  }
  /**
   * Runtime type information for repeatS, used to rebuild nodes from reflected ASTs or from raw
   * child and annotation arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PrepeatS> {
    @Override
    public PrepeatS reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are parallel arrays and must have the same length.
      assert annotationNames.length == annotationASTs.length;
      // Fixed positions of the two annotations inside annotationASTs, in the order checked below.
      final int ia_silver_compiler_extension_strategyattr_genName = 0;
      final int ia_silver_core_location = 1;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Rejects a request for a result type that does not unify with StrategyExpr before any child
      // is reified.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:repeatS AST.");
      // Exactly one child AST is accepted.
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:repeatS expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
      // Names must match exactly and in this order, so a missing, extra or reordered annotation is
      // rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:repeatS expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_s = null;
      Object a_silver_compiler_extension_strategyattr_genName;
      try {
        // A failure while reifying child s is rethrown with the production name, child name "s",
        // child count 1 and index 0 for tracing.
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
        a_silver_compiler_extension_strategyattr_genName = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:repeatS", "s", 1, 0, e);
      }
      Object a_silver_core_location;
      try {
        // genName is reified as a String; a failure is reported under the genName annotation.
        a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
        a_silver_core_location = null;
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:repeatS", "silver:compiler:extension:strategyattr:genName", e);
      }
      try {
        // location is reified as a silver:core:Location; a failure is reported under that
        // annotation's name.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:repeatS", "silver:core:location", e);
      }
      // Uses the three-argument constructor, so the new node has no origin and is not a unique
      // invocation.
      return new PrepeatS(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
    /**
     * children and annos are read from index 0 each: one child, then genName and location in that
     * order.
     */
    @Override
    public PrepeatS constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_s = children[counter]; counter++;
      // The counter restarts because annotations are indexed separately from children.
      counter = 0;
      Object a_silver_compiler_extension_strategyattr_genName = annos[counter]; counter++;
      Object a_silver_core_location = annos[counter]; counter++;
      return new PrepeatS(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:repeatS";
    }
    @Override
    public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "top::StrategyExpr ::= s::StrategyExpr ";
    }
    @Override
    public int getChildCount() {
      return 1;
    }
    /**
     * Counts genName and location.
     */
    @Override
    public int getAnnoCount() {
      return 2;
    }
    /**
     * occurs_inh is not declared here, so this name resolves to an inherited field.
     */
    @Override
    public String[] getOccursInh() {
      return PrepeatS.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return PrepeatS.childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PrepeatS.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PrepeatS> getProdleton() {
    return prodleton;
  }
  /**
   * One shared Prodleton for all repeatS nodes, returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PrepeatS> prodleton = new Prodleton();
  public static final common.NodeFactory<NStrategyExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NStrategyExpr> {
    /**
     * Ignores originCtx; children[0] is s and annotations[0] and [1] are genName and location.
     */
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrepeatS(children[0], annotations[0], annotations[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Function type with one positional parameter and the named annotations genName and
      // location, built up from the StrategyExpr, String and Location types.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"genName", "location"}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:repeatS";
    }
  }
}
