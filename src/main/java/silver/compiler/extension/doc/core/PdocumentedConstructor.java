/*
 * Wraps a data constructor declaration together with the doc comment written before it, and
 * forwards to the wrapped constructor, so its ordinary behaviour comes from that child while this
 * node adds documentation. The comment is parsed into a decorated local that receives inherited
 * values such as target kind, indent and offset location, and that local's config and errors feed
 * the upDocConfig and docErrors collections. Docs output depends on whether the forwarded
 * constructor already yields non-stub docs: if it does, the comment becomes a standalone item
 * placed before them and a warning is raised; otherwise it becomes the constructor's declaration
 * comment. Attribute definitions live in static arrays shared by every instance and are filled by
 * initProductionAttributeDefinitions, while Prodleton and Factory build instances from reified
 * ASTs or positional arrays.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import silver.compiler.extension.data.NDataConstructor;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdocumentedConstructor extends NDataConstructor {
  /**
   * Child indices used by getChild, getChildLazy, reify and the factories: the comment is child 0
   * and the wrapped constructor is child 1.
   */
  public static final int i_comment = 0;
  public static final int i_item = 1;
  /**
   * The comment child's entry is null, unlike the DataConstructor child's, so no nonterminal type
   * is recorded for it; this matches childInheritedAttributes leaving slot 0 unset.
   */
  public static final String[] childTypes = {null, "silver:compiler:extension:data:DataConstructor"};
  /**
   * Read from Init while this class initializes, so Init's local-attribute count must already be
   * set by then; every per-local array below is sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedConstructor;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by attribute number; slots stay null until
   * initProductionAttributeDefinitions fills them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Second level is the inherited-attribute table given to each local when it is decorated; only
   * the parsed local gets one, in initProductionAttributeDefinitions.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs] [];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both entries are -1, so neither child takes its inherited context from a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only the DataConstructor child gets a table, so inherited equations can be supplied to it;
    // slot 0 for the comment stays null.
    childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
  }

  public static final common.RTTIManager.Prodleton<PdocumentedConstructor> prodleton = new Prodleton();

  /**
   * Holds either an unevaluated value or, after getChild_comment has run, the evaluated
   * DocComment_t.
   */
  private Object child_comment;
  private Object child_item;

  /**
   * The origin argument is not stored here; only isUniqueInvocation and the location go to the
   * superclass.
   */
  public PdocumentedConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_comment, final Object c_item, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_comment = c_comment;
    this.child_item = c_item;
  }

  /**
   * Each shorter constructor delegates down to the five-argument one, supplying false for
   * isUniqueInvocation, null for origin, or both.
   */
  public PdocumentedConstructor(final NOriginInfo origin, final Object c_comment, final Object c_item, final Object a_silver_core_location) {
    this(origin, false, c_comment, c_item, a_silver_core_location);
  }

  public PdocumentedConstructor(final boolean isUniqueInvocation, final Object c_comment, final Object c_item, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_comment, c_item, a_silver_core_location);
  }

  public PdocumentedConstructor(final Object c_comment, final Object c_item, final Object a_silver_core_location) {
    this(null, c_comment, c_item, a_silver_core_location);
  }

  /**
   * Passes the stored value through common.Util.demand and writes the result back, so later calls,
   * and getChildLazy, see the evaluated comment instead of evaluating again.
   */
  public final TDocComment_t getChild_comment() {
    final TDocComment_t result = (TDocComment_t)(common.Util.demand(this.child_comment));
    this.child_comment = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern as getChild_comment; the cast fails at run time if child 1 does
   * not evaluate to a DataConstructor.
   */
  public final NDataConstructor getChild_item() {
    final NDataConstructor result = (NDataConstructor)(common.Util.demand(this.child_item));
    this.child_item = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Any index other than 0 or 1 gives null instead of throwing.
    switch (index) {
      case 0:
        return getChild_comment();
      case 1:
        return getChild_item();
      default:
        return null;
    }
  }

/**
 * Returns the raw stored values without forcing them, so callers can pass them on lazily; after a
 * getChild call they hold the evaluated form.
 */
@Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_comment;
      case 1:
        return this.child_item;
      default:
        return null;
    }
  }

@Override
  public common.Lazy getChildDecSite(final int index) {
    // The switch has only a default branch, so every index yields null.
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the shared static table, so a slot not filled by initProductionAttributeDefinitions
   * returns null.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  
@Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

/**
 * Rebuilds this production with the comment as stored and the undecorated form of child 1 taken
 * from the decoration context; the three-argument constructor leaves origin null and
 * isUniqueInvocation false.
 */
@Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PdocumentedConstructor(this.child_comment, context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }

  /**
   * Always true: attributes this production does not define are answered by the forward built in
   * evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * The forward is just the wrapped constructor, taken decorated from child 1 and then
   * undecorated, so without a doc comment the declaration behaves as that constructor alone.
   */
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    return (NDataConstructor)context.childDecorated(1).undecorate();
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

@Override
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

@Override
  public common.Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

@Override
  public common.Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  /**
   * Taken from the static count, so every instance reports the same number.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  public static final NodeFactory<NDataConstructor> factory = new Factory();

  @Override
  public String getName() {
    return "silver:compiler:extension:doc:core:documentedConstructor";
  }

  /**
   * The node's type is always DataConstructor, the nonterminal it extends, and never a type of its
   * own.
   */
  @Override
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:data:DataConstructor");
  }

  @Override
  public RTTIManager.Prodleton<PdocumentedConstructor> getProdleton() {
    return prodleton;
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PdocumentedConstructor> {
    public Prodleton() { }

    /**
     * Rebuilds a node from an AST after checking the expected result type, the child count and the
     * exact annotation list; each child and annotation is then reified against its declared type.
     */
    @Override
    public PdocumentedConstructor reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

int ia_silver_core_location = 0;

TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:data:DataConstructor");
// Unification must succeed, so asking for any type that cannot unify with DataConstructor raises a
// SilverError before any child is reified.
if (!common.TypeRep.unify(resultType, givenType)) {
  throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedConstructor AST.");
}
if (childASTs.length != 2) {
  throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:documentedConstructor expected 2 child(ren), but got " + childASTs.length + ".");
}
// Arrays.equals needs the same length and order, so a missing, extra or renamed annotation is
// rejected.
String[] expectedAnnotationNames = {"silver:core:location"};
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
  throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:documentedConstructor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}

Object c_comment = null, c_item = null, a_silver_core_location = null;
try {
  c_comment  = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[0]);
} catch (SilverException e) {
  // Wraps a child failure with the production name, the child's name, the child count 2 and index
  // 0, so the error tells which child broke.
  throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConstructor", "comment", 2, 0, e);
}

try {
  c_item  = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[1]);
} catch (SilverException e) {
  throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConstructor", "item", 2, 1, e);
}

try {
  // annotationASTs[0] is the location, which the name check above guarantees is the only
  // annotation.
  a_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (SilverException e) {
  throw new AnnotationReifyTraceException("silver:compiler:extension:doc:core:documentedConstructor", "silver:core:location", e);
}
// Built through the three-argument constructor, so reified nodes have null origin and are not
// unique invocations.
return new PdocumentedConstructor(c_comment, c_item, a_silver_core_location);
    }

    /**
     * Takes children and annotations by position with no length or type check; children must be
     * ordered comment then item, and annos must start with the location.
     */
    @Override
    public PdocumentedConstructor constructDirect(Object[] children, Object[] annos) {
      int counter = 0;

Object c_comment = children[counter++];
Object c_item = children[counter++];

// The counter is reset because annotations are numbered separately from children.
counter = 0;

Object a_silver_core_location = annos[counter++];

return new PdocumentedConstructor(c_comment, c_item, a_silver_core_location);
    }

    @Override
    public String getName() { return "silver:compiler:extension:doc:core:documentedConstructor"; }

    /**
     * Instances belong to the DataConstructor nonterminal, so runtime type lookups go through its
     * nonterminalton.
     */
    @Override
    public RTTIManager.Nonterminalton<silver.compiler.extension.data.NDataConstructor> getNonterminalton() { return silver.compiler.extension.data.NDataConstructor.nonterminalton; }

    @Override
    public String getTypeUnparse() { return "top::DataConstructor ::= comment::DocComment_t item::DataConstructor "; }

    @Override
    public int getChildCount() { return 2; }

    /**
     * The one annotation is silver:core:location, as reify checks.
     */
    @Override
    public int getAnnoCount() { return 1; }

    @Override
    public String[] getOccursInh() { return occurs_inh; }

    @Override
    public String[] getChildTypes() { return childTypes; }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public static final class Factory extends NodeFactory<NDataConstructor> {
    public Factory() {}

    /**
     * The origin context is ignored; children[0] is the comment, children[1] the constructor and
     * annotations[0] the location.
     */
    @Override
    public final NDataConstructor invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdocumentedConstructor(children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried function type: FunctionTypeRep(2, {"location"}) takes two positional arguments
      // plus a named location, applied in turn to DocComment_t, DataConstructor and Location, with
      // DataConstructor as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:doc:core:documentedConstructor";
    }
  }

  /**
   * Installs this production's equations into the shared static tables; run once before any
   * instance is decorated, since the getters read these slots directly.
   */
  static void initProductionAttributeDefinitions() {
    // The parsed local: parseComment gets the config inherited by this node and the comment child
    // as stored, undecorated, and builds the comment tree later decorated with the inherited
    // values below.
    localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return silver.compiler.extension.doc.core.PparseComment.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.extension.data.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_data_DataConstructor), context.childAsIsLazy(0));
  }
};
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // No parameter names are supplied to the parsed comment, since a constructor comment has no
    // parameter list here.
    return new silver.core.Pnothing(false);
  }
};
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Tells the parsed comment which kind of declaration it documents.
    return new common.StringCatter("abstract production");
  }
};
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // The doc config and doc environment this node inherits are passed straight down to the parsed
    // comment.
    return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor);
  }
};
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor);
  }
};
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // The comment token's own location is given as the offset, so positions found inside the
    // parsed comment can be placed relative to where the comment sits in the source.
    return ((TDocComment_t)(context.childAsIs(0))).location;
  }
};
localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Indent string the parsed comment receives for its output.
    return new common.StringCatter(">");
  }
};
// Creates the collection slot only if it is still empty, so pieces added by other definitions of
// the same attribute are kept; the piece added here is the config that the parsed comment sends
// up.
if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] == null) { synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor); }
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() { public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  return context.localDecorated(Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
}
});
// First of two docErrors pieces from this production: the errors of the parsed comment. The
// second, below, is the ambiguity warning.
if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] == null) { synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor); }
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() { public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  return context.localDecorated(Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
}
});
// realDclDocs keeps the forward's docs items whose stub attribute is false. Each item is decorated
// against this node's context with no inherited attributes just to read stub. Example: forward
// docs [stub, A] gives [A].
localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_65_2_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return silver.core.Pfilter.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<java.lang.Boolean>() { public final java.lang.Boolean invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
    return ((!((Boolean)(((Decorable)(common.Util.demandIndex(lambdaArgs, 0))).decorate(context, (common.Lazy[])null).synthesized(Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem)))));
}
public final common.TypeRep getType() {
  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new common.BaseTypeRep("Boolean"));
}
public final java.lang.String toString() {
  // Label naming the source lambda, shown when the function value is printed.
  return "lambda at silver:compiler:extension:doc:core:DataDcl.sv:65:45";
}
}, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
  // The list being filtered is the docs synthesized by the forward, that is, by the wrapped
  // constructor, computed only when the filter demands it.
  return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
}
}));
}
};
// True when the forwarded constructor already carries non-stub docs of its own
localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_66_2_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    // Compares the length of realDclDocs with 0 through the Integer Eq instance's neq; the length
    // is wrapped in a Thunk and only computed when neq needs it. Example: [A] gives length 1, so
    // the result is true.
    return new silver.core.Isilver_core_Eq_Integer().<common.ConsCell>getMember_neq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
  return ((common.NodeFactory)(common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().<common.ConsCell>getMember_length()))).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_65_2_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor)}, null);
}
}), 0}, null);
  }
};
// docs uses setBase, not addPiece, so this equation sets the starting value of the collection that
// other pieces join.
if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] == null) { synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor); }
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor]).setBase(new Lazy() { public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  // With a double comment the result is a standalone item for the parsed comment followed by
  // realDclDocs, so [A] becomes [standalone, A]; otherwise a single declaration item is built from
  // this node's docForName, the forward's docUnparse and grammarName, the wrapped constructor's
  // location and the parsed comment.
  return (((Boolean)(context.localAsIs(Init.silver_compiler_extension_doc_core_DataDcl_sv_66_2_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor))).booleanValue() ? ((common.NodeFactory)(common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).<common.ConsCell>getMember_append()))).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.ConsCell(new silver.compiler.extension.doc.core.PstandaloneDclCommentItem(false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor)), common.ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_65_2_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor)}, null) : new common.ConsCell(new silver.compiler.extension.doc.core.PdclCommentItem(false, context.contextSynthesizedLazy(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
  return context.forward().synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor);
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
  // The grammar name is read from the forward's inherited attributes, not from this node's own.
  return context.forward().inherited(silver.compiler.extension.data.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_data_DataConstructor);
}
}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
  // Recovers the undecorated term of child 1 and reads its location annotation, so the declaration
  // item points at the constructor, not at the comment.
  return ((silver.core.Alocation)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))).getAnno_silver_core_location();
}
}), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor)), common.ConsCell.nil));
}
});
// The slot already exists from the earlier docErrors definition, so this only adds a second piece
// to the same collection.
if(synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] == null) { synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor); }
((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() { public final Object eval(final common.DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  // Adds one warning only when isDoubleComment is true; otherwise the piece is an empty list and
  // contributes nothing.
  return (((Boolean)(context.localAsIs(Init.silver_compiler_extension_doc_core_DataDcl_sv_66_2_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor))).booleanValue() ? new common.ConsCell(new silver.langutil.Pwrn(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
  // The warning is placed at the location of the parsed comment term, so it points at the comment
  // rather than the constructor.
  return ((silver.core.Alocation)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor))))).getAnno_silver_core_location();
}
}), new common.StringCatter("Doc comment not immediately preceding constructor, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning.")), common.ConsCell.nil) : common.ConsCell.nil);
}
});
  }
}
