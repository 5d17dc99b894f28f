/*
 * Models one documentation config setting whose single child `v` is an Integer, and lets the
 * runtime build, inspect and rebuild that node. The child is stored as given and forced on first
 * access by getChild_v, which writes the forced value back to the field. The attribute tables are
 * static arrays sized from counts in Init and shared by every instance.
 * initProductionAttributeDefinitions fills the one synthesized slot set here, so it has to run
 * before that attribute is demanded. Prodleton.reify rebuilds the node from an AST after checking
 * its type, child count and annotations, while Factory and constructDirect build it straight from
 * a child array.
 */
package silver.compiler.extension.doc.core;

import silver.core.NOriginInfo;

public final class PgrammarWeightConfig extends silver.compiler.extension.doc.core.NDocConfigSetting {
  // Child indices
  public static final int i_v = 0;
  
  // Children and annotations
  private Object child_v;
  
  // Child type lists
  public static final String[] childTypes = new String[] {null};
  
  // Production attribute defaults
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.doc.core.NDocConfigSetting.num_syn_attrs];
  
  // Occurs on prod for local and autocopy attributes
  public static final int num_local_attrs = silver.compiler.extension.doc.core.Init.count_local__ON__silver_compiler_extension_doc_core_grammarWeightConfig;
  /**
   * The local name, value, declaration-site, inherited-attribute and forward-flag tables below all
   * have length num_local_attrs, so an index that is valid for one is valid for all; entries not
   * filled read as null or false.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds one row per child, indexed by i_v; nothing in this class fills the row for `v`.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];;
  public static final common.Lazy[] localAttributes =  new common.Lazy[PgrammarWeightConfig.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PgrammarWeightConfig.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count and returned by
   * getForwardInheritedAttributes; hasForward answers false and this class never fills it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.doc.core.NDocConfigSetting.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[ PgrammarWeightConfig.num_local_attrs];
  
  // Child inh. context type var lists
  public static final int[] childInhContextTypeVars = new int[]{-1};
  
  // Local inh context type var lists
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Constructors
  public PgrammarWeightConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object v) {
    // The origin argument is not kept by this constructor; only the uniqueness flag reaches the
    // superclass.
    super(isUniqueInvocation);
    
    
    
    // Stored exactly as passed, possibly still unevaluated; getChild_v forces it later.
    this.child_v = v;
  }
  /**
   * The shorter constructors default the uniqueness flag to false and the origin to null.
   */
  public PgrammarWeightConfig(final NOriginInfo origin, final Object v) { this(origin, false, v); }
  public PgrammarWeightConfig(final boolean isUniqueInvocation, final Object v) { this(null, isUniqueInvocation, v); }
  public PgrammarWeightConfig(final Object v) { this(null, v); }
  
  // Children access
  public final Integer getChild_v() {
    // Forces the stored child and caches the result in the field, so later calls skip evaluation;
    // the cast throws ClassCastException if the child does not turn out to be an Integer.
    Integer s = (Integer) common.Util.demand(child_v);
    child_v = s;
    return s;
  }
  
  /**
   * Index 0 gives the forced child; any other index returns null instead of throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_v();
    default: return null;
    }
  }
  
  // Lazy children access
  public Object getChildLazy(final int i) {
    // Unlike getChild, returns the stored value without forcing it, so the result may still be a
    // thunk.
    switch(i) {
    case 0: return this.child_v;
    default: return null;
    }
  }
  
  
  /**
   * No child has a declaration site here, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    
    default: return null;
    }
  }
  
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  /**
   * The index follows Init's attribute numbering for DocConfigSetting; any slot not set in
   * initProductionAttributeDefinitions is null.
   */
  public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  
  
  // Local inherited attribute access
  public common.Lazy[] getLocalInheritedAttributes(int index) {
    return localInheritedAttributes[index];
  }
  
  // Child inherited attribute access
  public common.Lazy[] getChildInheritedAttributes(int index) {
    return childInheritedAttributes[index];
  }
  
  
  // Node achievement
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // The only child is a plain Integer, so undecorating returns this same node.
    return this;
  }
  
  // Flow types forwarding/forward lhs
  
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false; it always fails with an
    // internal error.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:grammarWeightConfig erroneously claimed to forward");
  }
  
  // Auto attribute access
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  // Abstract/local attribute access
  public boolean getLocalIsForward(int index) {
    return localIsForward[index];
  }
  
  
  public common.Lazy getLocal(final int i) { return localAttributes[i];}
  
  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i];}
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  // Simple info
  public String getName() {
    return "silver:compiler:extension:doc:core:grammarWeightConfig";
  }
  
  public final common.TypeRep getType() {
    // A new type representation is built on each call; it names the nonterminal, not the
    // production.
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
  }
  
  static void initProductionAttributeDefinitions() {
    
    // fileScope for this production is the constant false, whatever the value of `v`.
    PgrammarWeightConfig.synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_fileScope__ON__silver_compiler_extension_doc_core_DocConfigSetting] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      return false;
    }};
    
    
  }
  
  /**
   * A single shared Prodleton handles reflective construction of this production.
   */
  public static final common.RTTIManager.Prodleton<PgrammarWeightConfig> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PgrammarWeightConfig> {
      @Override
      public PgrammarWeightConfig reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
          // Checked only when Java assertions are enabled; names and ASTs are parallel arrays.
          assert(annotationNames.length == annotationASTs.length);

          // 1. figure out 'this', make sure that resultType matches
          final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
          // Unifying may bind type variables inside resultType; if a different nonterminal is
          // requested, a SilverError naming both types is thrown.
          if (!common.TypeRep.unify(resultType, givenType))
              throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:grammarWeightConfig AST.");

          // 2. check length of child and annotation ASTs
          if (childASTs.length != 1)
              throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:grammarWeightConfig expected 1 child(ren), but got " + childASTs.length + ".");
          // Arrays.equals against an empty array passes only when no annotation names were given
          // at all.
          final String[] expectedAnnotationNames = new String[0];
          if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
              throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:grammarWeightConfig expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

          // 3. reify each child
          Object v;
          try {
            // The child is reified as Integer, and any SilverException is rethrown with the
            // production and child name attached for tracing.
            v = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
          } catch (common.exceptions.SilverException se) {
            throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:grammarWeightConfig", "v", 1, 0, se);
          }

          // 4. construct the node
          return new PgrammarWeightConfig(v);
      }

      @Override
      public PgrammarWeightConfig constructDirect(final Object[] children, final Object[] annos) {
          // Children are taken positionally from index 0; annos are not read because this
          // production has no annotations.
          int counter = 0;
          final Object v = children[counter++];
          counter = 0;
          return new PgrammarWeightConfig(v);
      }

      public String getName() { return "silver:compiler:extension:doc:core:grammarWeightConfig"; }

      public common.RTTIManager.Nonterminalton<silver.compiler.extension.doc.core.NDocConfigSetting> getNonterminalton() {
          return silver.compiler.extension.doc.core.NDocConfigSetting.nonterminalton;
      }

      /**
       * Readable signature: one Integer child `v` producing a DocConfigSetting.
       */
      public String getTypeUnparse() { return "top::DocConfigSetting ::= v::Integer "; }

      public int getChildCount() {
          return 1;
      }

      public int getAnnoCount() {
          return 0;
      }

      /**
       * occurs_inh is not declared in this class, so the reference resolves to the static field
       * inherited from the superclass.
       */
      public String[] getOccursInh()      { return PgrammarWeightConfig.occurs_inh; }

      public String[] getChildTypes() { return PgrammarWeightConfig.childTypes; }

      public common.Lazy[][] getChildInheritedAttributes()  { return PgrammarWeightConfig.childInheritedAttributes; }

  };
  public common.RTTIManager.Prodleton<PgrammarWeightConfig> getProdleton() { return prodleton; }
  
  public static final common.NodeFactory<silver.compiler.extension.doc.core.NDocConfigSetting> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.doc.core.NDocConfigSetting> {
    @Override
    public final silver.compiler.extension.doc.core.NDocConfigSetting invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is used; the origin context and annotations are not passed to the node.
      return new PgrammarWeightConfig(children[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Encodes the type Integer -> DocConfigSetting as nested applications: a one-argument
      // function constructor applied first to the argument type and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:grammarWeightConfig"; }
  }
}
