/*
 * Defines the abstract runtime node type for the AspectFunctionSignature nonterminal, with
 * attribute metadata kept in static arrays sized from counts in Init and a single location
 * annotation per node. Concrete subclasses pass the location to the constructor, possibly still
 * unevaluated, and the getter forces and caches it on first use. The nested DecorationSiteWrapper
 * stands in for a node that is already decorated: decoration and structural queries go to that
 * DecoratedNode, and the remaining node hooks it declares all throw. The nested Nonterminalton
 * reports the nonterminal's qualified name and hands out the shared occurs_inh array.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

public abstract class NAspectFunctionSignature extends Node implements silver.core.Alocation
{

   // Inherited attribute count and names
   public static final int num_inh_attrs = Init.count_inh__ON__AspectFunctionSignature;
   /**
    * Allocated with num_inh_attrs null slots; getNameOfInhAttr and Nonterminalton.getOccursInh
    * both read this one shared array rather than a copy, so whatever is stored in it is seen
    * through both.
    */
   public static final String[] occurs_inh = new String[num_inh_attrs];

   // Synthesized attribute count and names
   public static final int num_syn_attrs = Init.count_syn__ON__AspectFunctionSignature;
   public static final String[] occurs_syn = new String[num_syn_attrs];
   /**
    * Indexed the same way as occurs_syn, so slot k holds the default for the synthesized attribute
    * named occurs_syn[k].
    */
   public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs]; // Default values, if defined, otherwise null

   // Constructor
   protected NAspectFunctionSignature(final boolean isUnique, final Object location) {
      super(isUnique);
      // Kept as a plain Object so a lazy value can be stored and left unevaluated until the getter
      // asks for it.
      this.anno_silver_core_location = location;
   }

   // Annotation: location
   protected Object anno_silver_core_location;
   public final silver.core.NLocation getAnno_silver_core_location() {
      // Util.demand yields the value, and the cast fails with ClassCastException if it is not an
      // NLocation.
      silver.core.NLocation result = (silver.core.NLocation) Util.demand(anno_silver_core_location);
      // Overwrites the field with the evaluated value, so later calls hand the finished NLocation
      // to demand instead of the original lazy form.
      anno_silver_core_location = result;
      return result;
   }

   public final String[] getAnnoNames() {
      // A new array is built on each call, so a caller that edits the result cannot affect other
      // callers.
      return new String[] {"silver:core:location"};
   }

   public final Object getAnno(final String name) {
      // Only this exact string is accepted; a null name throws NullPointerException from equals
      // before the error below is reached.
      if (name.equals("silver:core:location")) {
         return getAnno_silver_core_location();
      }
      throw new SilverInternalError("Invalid annotation " + name);
   }

   public final int getNumberOfSynAttrs() {
      return num_syn_attrs;
   }

   public final Lazy getDefaultSynthesized(final int index) {
      // No bounds check: an index at or above num_syn_attrs throws ArrayIndexOutOfBoundsException,
      // and a slot without a default returns null.
      return defaultSynthesizedAttributes[index];
   }

   public final String getNameOfSynAttr(final int index) {
      return occurs_syn[index];
   }

   public final int getNumberOfInhAttrs() {
      return num_inh_attrs;
   }

   public final String getNameOfInhAttr(final int index) {
      return occurs_inh[index];
   }

   // The Decoration Site Wrapper
   public static final class DecorationSiteWrapper extends NAspectFunctionSignature {
      /**
       * The decorated node this wrapper forwards to; every delegating method below reads through
       * it.
       */
      private DecoratedNode ref;

      public DecorationSiteWrapper(final DecoratedNode decoratedRef) {
         // The wrapped node must itself be an NAspectFunctionSignature or the cast throws; its
         // location is forced here, at construction, and passed up with isUnique set to true.
         super(true, ((NAspectFunctionSignature)decoratedRef.getNode()).getAnno_silver_core_location());
         this.ref = decoratedRef;
      }

      public DecoratedNode decorate(final DecoratedNode p, final Lazy[] i) {
         // Decoration goes to the referenced DecoratedNode, so this wrapper's own attribute tables
         // are never used for evaluation.
         return ref.decorate(p, i);
      }

      public DecoratedNode decorate(final DecoratedNode p, final Lazy[] i, final DecoratedNode f, final boolean mf) {
         return ref.decorate(p, i, f, mf);
      }


      public TypeRep getType() {
         // Type, name, children and prodleton all come from the underlying node, so the wrapper
         // looks like the production it wraps.
         return ref.getNode().getType();
      }

      public String getName() {
         return ref.getNode().getName();
      }

      public int getNumberOfChildren() {
         return ref.getNode().getNumberOfChildren();
      }

      public Object getChild(final int index) {
         return ref.getNode().getChild(index);
      }

      @Override
      public Object getChildLazy(final int index) {
         return ref.getNode().getChildLazy(index);
      }

      @Override
      public RTTIManager.Prodleton<? extends Node> getProdleton() {
         return ref.getNode().getProdleton();
      }

      // We should never call any of the following methods:

      public Lazy getChildDecSite(final int index) {
         // These hooks are only reached if the wrapper itself is being decorated, which the
         // decorate overrides above route around, so each one fails loudly instead of returning a
         // value.
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      public Lazy[] getChildInheritedAttributes(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }



      public int getNumberOfLocalAttrs() {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public String getNameOfLocalAttr(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      public Lazy getLocal(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Lazy getLocalDecSite(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public boolean getLocalIsForward(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Lazy[] getLocalInheritedAttributes(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      public boolean hasForward() {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Node evalForward(final DecoratedNode context) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Node evalUndecorate(final DecoratedNode context) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

      public Lazy[] getForwardInheritedAttributes() {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }


      /**
       * Synthesized attributes are computed on the referenced DecoratedNode, not here.
       */
      public Lazy getSynthesized(final int index) {
         throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
      }

   }

   // Nonterminalton
   public final static RTTIManager.Nonterminalton<NAspectFunctionSignature> nonterminalton = new Nonterminalton();

   /**
    * Gives the runtime type information the qualified nonterminal name and the inherited attribute
    * names, read from the enclosing class's static array.
    */
   public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAspectFunctionSignature> {
      public String getName() {
         return "silver:compiler:definition:core:AspectFunctionSignature";
      }

      public String[] getOccursInh() {
         // Returns the shared array itself, not a copy.
         return occurs_inh;
      }
   }

}
