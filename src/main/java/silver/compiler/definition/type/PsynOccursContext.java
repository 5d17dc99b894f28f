/*
 * Represents a Silver synOccursContext node of nonterminal Context. Its children are an attribute
 * name string, a list of argument types and three types (atty, inhs, ntty), and each may be held
 * lazily until it is demanded. Nodes come from the constructors, from Factory.invoke with a
 * positional child array, or from Prodleton.reify. Reify first checks the result type, a child
 * count of 5 and an empty annotation list, then reifies each child in order. The static tables
 * indexed by Init attribute numbers are shared by every instance.
 * initProductionAttributeDefinitions fills the freeVariables slot that decoration later reads
 * through getSynthesized.
 */
package silver.compiler.definition.type;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsynOccursContext extends NContext {
  /**
   * Child positions used by getChild, getChildLazy and the childInheritedAttributes table; they
   * follow the order of the constructor arguments and of the AST children in reify.
   */
  public static final int i_attr = 0;
  public static final int i_args = 1;
  public static final int i_atty = 2;
  public static final int i_inhs = 3;
  public static final int i_ntty = 4;
  /**
   * Declared nonterminal type for each child position; the String and list children have null
   * entries, and only the three Type children name a nonterminal.
   */
  public static final String[] childTypes = {
    null,
    null,
    "silver:compiler:definition:type:Type",
    "silver:compiler:definition:type:Type",
    "silver:compiler:definition:type:Type",
  };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_synOccursContext;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * One row per child; the rows for attr and args stay null, so inherited-attribute equations can
   * only be stored for the three Type children.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
  
  static {
    childInheritedAttributes[i_atty] = new common.Lazy[NType.num_inh_attrs];
    childInheritedAttributes[i_inhs] = new common.Lazy[NType.num_inh_attrs];
    childInheritedAttributes[i_ntty] = new common.Lazy[NType.num_inh_attrs];
  }
  
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All five entries are -1, both for the two defaulted non-nonterminal children and for the three
   * Type children.
   */
  public static final int[] childInhContextTypeVars =
    new int[] {
      -1, // default
      -1, // default
      -1,
      -1,
      -1
    };

  public static final int[] localInhContextTypeVars =
    new int[num_local_attrs];

  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and its
   * getter overwrites it with the demanded value.
   */
  private Object child_attr;
  private Object child_args;
  private Object child_atty;
  private Object child_inhs;
  private Object child_ntty;
  /**
   * The origin argument is accepted but not stored; every other overload funnels into this one,
   * passing a null origin and false uniqueness where they are omitted.
   */
  public PsynOccursContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
    super(isUniqueInvocation);
    
      
    this.child_attr = c_attr;
    this.child_args = c_args;
    this.child_atty = c_atty;
    this.child_inhs = c_inhs;
    this.child_ntty = c_ntty;
    
  }
  public PsynOccursContext(final NOriginInfo origin, final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
  this(origin, false, c_attr, c_args, c_atty, c_inhs, c_ntty);
 }
 public PsynOccursContext(final boolean isUniqueInvocation, final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
  this(null, isUniqueInvocation, c_attr, c_args, c_atty, c_inhs, c_ntty);
 }
 public PsynOccursContext(final Object c_attr, final Object c_args, final Object c_atty, final Object c_inhs, final Object c_ntty) {
  this(null, c_attr, c_args, c_atty, c_inhs, c_ntty);
 }
  
  public final StringCatter getChild_attr() {
    // Demanding and then writing the result back means later calls, and getChildLazy, return the
    // evaluated value instead of reevaluating the original object.
    StringCatter result = (StringCatter) (common.Util.demand(child_attr));
    child_attr = result;
    return result;
  }
  public final ConsCell getChild_args() {
    ConsCell result = (ConsCell) (common.Util.demand(child_args));
    child_args = result;
    return result;
  }
  public final NType getChild_atty() {
    NType result = (NType) (common.Util.demand(child_atty));
    child_atty = result;
    return result;
  }
  public final NType getChild_inhs() {
    NType result = (NType) (common.Util.demand(child_inhs));
    child_inhs = result;
    return result;
  }
  public final NType getChild_ntty() {
    NType result = (NType) (common.Util.demand(child_ntty));
    child_ntty = result;
    return result;
  }

  /**
   * Unlike getChildLazy, this forces the child and caches it; an index outside 0..4 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_attr : return getChild_attr();
      case i_args : return getChild_args();
      case i_atty : return getChild_atty();
      case i_inhs : return getChild_inhs();
      case i_ntty : return getChild_ntty();
      default : return null;
    }
  }
 public Object getChildLazy(final int index) {
    switch(index) {
      case i_attr : return child_attr;
      case i_args : return child_args;
      case i_atty : return child_atty;
      case i_inhs : return child_inhs;
      case i_ntty : return child_ntty;
      default : return null;
    }
  }
  
  
  /**
   * No child has a declared decoration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default : return null;
    }
  }
  public final int getNumberOfChildren() {
    return 5;
  }
  
  @Override
  public common.Lazy getSynthesized(final int i) {
    
    return synthesizedAttributes[i];
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    
    // attr and args are reused as stored because they are not decorated nodes, while the three
    // Type children are replaced by their undecorated forms taken from the decorated context.
    return new PsynOccursContext(child_attr, child_args, context.childUndecoratedLazy(i_atty), context.childUndecoratedLazy(i_inhs), context.childUndecoratedLazy(i_ntty));
  }
  
  /**
   * Because this returns false, evalForward is not expected to be reached and throws if it is
   * called.
   */
  public boolean hasForward() {
    return false;
  }
  
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:synOccursContext erroneously claimed to forward"); 
  }
  
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  @Override
  public common.Lazy getLocal(final int i) {
    
    return localAttributes[i];
  }
  
  @Override
  public common.Lazy getLocalDecSite(final int i) {
    
    return localDecSites[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  public String getName() {
   return "silver:compiler:definition:type:synOccursContext";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:Context");
  }
  /**
   * Single shared runtime descriptor through which reflection reifies and directly constructs this
   * production.
   */
  public static final RTTIManager.Prodleton<PsynOccursContext> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsynOccursContext> {
    public Prodleton() {
      
    }
    /**
     * All checks happen before any child is touched: the requested type must unify with Context,
     * exactly 5 child ASTs are required, and annotationNames must equal the empty list. Each child
     * is then reified in order against its expected type. A failure is rethrown with the child's
     * name and position; for example, a bad third AST reports atty at index 2 of 5.
     */
    public PsynOccursContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType;
      givenType = new BaseTypeRep("silver:compiler:definition:type:Context");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:synOccursContext AST.");
      }
      if (childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:synOccursContext expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {
        
      };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:synOccursContext expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_attr = null, c_args = null, c_atty = null, c_inhs = null, c_ntty = null;
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        
        c_args = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "attr", 5, 0, e);
      }
      try {
        c_args = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")), childASTs[1]);
        
        c_atty = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "args", 5, 1, e);
      }
      try {
        c_atty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
        
        c_inhs = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "atty", 5, 2, e);
      }
      try {
        c_inhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
        
        c_ntty = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "inhs", 5, 3, e);
      }
      try {
        c_ntty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:synOccursContext", "ntty", 5, 4, e);
      }
      return new PsynOccursContext(c_attr, c_args, c_atty, c_inhs, c_ntty);
    }
    /**
     * Reads the five children strictly by position; annos is ignored since the production has no
     * annotations.
     */
    public PsynOccursContext constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_attr = children[counter];
      counter++;
      Object c_args = children[counter];
      counter++;
      Object c_atty = children[counter];
      counter++;
      Object c_inhs = children[counter];
      counter++;
      Object c_ntty = children[counter];
      counter++;
      counter = 0;
      return new PsynOccursContext(c_attr, c_args, c_atty, c_inhs, c_ntty);
    }
    
    public String getName() {
     return "silver:compiler:definition:type:synOccursContext";
    }
    
    public RTTIManager.Nonterminalton<NContext> getNonterminalton() {
      return nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "top::Context ::= attr::String args::[Type] atty::Type inhs::Type ntty::Type ";
    }
    
    public int getChildCount() {
      return 5;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  public RTTIManager.Prodleton<PsynOccursContext> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NContext> factory = new Factory();
  public static final class Factory extends NodeFactory<NContext> {
    /**
     * The origin context and annotations are not used; children must hold at least five entries in
     * constructor order.
     */
    public final NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsynOccursContext(children[0], children[1], children[2], children[3], children[4]);
    }
    
    public final AppTypeRep getType() {
      
      // Builds the curried signature: a five-argument function type applied in turn to String,
      // [Type], Type, Type and Type, yielding Context.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {
      }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context"));
    }
    
    public final String toString() {
      return "silver:compiler:definition:type:synOccursContext";
    }
  }
  
  
  /**
   * Must run before any decorated instance demands freeVariables; until then that slot of
   * synthesizedAttributes is null.
   */
  static void initProductionAttributeDefinitions() {
    
    PsynOccursContext.synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Free type variables are the union of per-type lists. The list args ++ [inhs, ntty] is
        // mapped so each Type is decorated in this context and its freeVariables read, then
        // setUnionTyVarsAll merges the resulting lists. For args [a, b], the four lists from a, b,
        // inhs and ntty are merged, and atty does not take part.
        return PsetUnionTyVarsAll.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
          
          return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<ConsCell>() {
            public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
              // Each element is decorated with no inherited attributes, using the enclosing node
              // as parent context, before its freeVariables synthesized attribute is taken and
              // cast to a list.
              return (ConsCell) (((Decorable)common.Util.demandIndex(children, 0)).decorate(context, (Lazy[])null).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type));
            }
            
            public final TypeRep getType() {
              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")));
            }
            
            public final String toString() {
              return "lambda at silver:compiler:definition:type:Type.sv:68:44";
            }
          }, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
            
            // args is used as stored via childAsIsLazy, while inhs and ntty are undecorated from
            // their decorated children, so every element is a plain Type node before the append.
            return ((common.NodeFactory) common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_args), new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_inhs)), new ConsCell(Thunk.transformUndecorate(context.childDecoratedLazy(i_ntty)), ConsCell.nil))}, null);
          }}) }, null);
        }}));
      }
    };
  }
}
